/*
 * Declares the file operations the program needs, each taking a java.io.File: checking existence,
 * creating directories, renaming, reading length, clearing contents, and opening a file for
 * output, input or appending. Callers reach the built-in implementation through the companion's
 * DEFAULT field.
 */
package metrix.filesystem

import metrix.io.ByteChannel
import metrix.io.ByteStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * File operations used by the program; [FileSystem.DEFAULT] is the built-in implementation.
 */
interface FileSystem {
    fun exists(file: File): Boolean

    fun createDirectories(file: File): Unit

    fun rename(source: File, destination: File): Unit

    fun length(file: File): Long

    @Throws(IOException::class)
    fun clearContents(file: File): Unit

    /**
     * The three open methods declare FileNotFoundException for Java callers, while clearContents
     * declares the wider IOException.
     */
    @Throws(FileNotFoundException::class)
    fun openOutput(file: File): ByteStream

    @Throws(FileNotFoundException::class)
    fun openInput(file: File): ByteChannel

    @Throws(FileNotFoundException::class)
    fun openAppender(file: File): ByteChannel

    companion object {
        @JvmField
        val DEFAULT: FileSystem = DefaultFileSystem()
    }
}
