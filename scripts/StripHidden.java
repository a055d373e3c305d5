import org.objectweb.asm.*;
import java.nio.file.*;
import java.util.zip.ZipFile;

/**
 * Copies android.content.Context out of the Android jar without the hidden static
 * Context.getToken(Context), which the public SDK doesn't have and which would clash with the
X
 * Usage: java -cp asm.jar StripHidden.java android-all.jar outdir
 */
public class StripHidden {
    public static void main(String[] args) throws Exception {
        try (ZipFile jar = new ZipFile(args[0])) {
            String name = "android/content/Context.class";
            ClassReader reader = new ClassReader(jar.getInputStream(jar.getEntry(name)));
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override
                public MethodVisitor visitMethod(int access, String n, String desc, String sig, String[] ex) {
                    boolean hidden = (access & Opcodes.ACC_STATIC) != 0 && n.equals("getToken");
                    return hidden ? null : super.visitMethod(access, n, desc, sig, ex);
                }
            }, 0);
            Path out = Paths.get(args[1], name);
            Files.createDirectories(out.getParent());
            Files.write(out, writer.toByteArray());
        }
    }
}
