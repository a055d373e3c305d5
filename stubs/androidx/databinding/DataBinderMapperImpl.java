// Stand-in for the class that the data-binding compiler generates in the app (the runtime,
// androidx.databinding:databinding-runtime, is served by no registry here): the merged mapper that
// DataBindingUtil uses. It adds the app module's mapper, ir.normevia.idpay.DataBinderMapperImpl,
// which is looked up by name because this source root is compiled before and without the app's files.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    static final String APP_MAPPER = "ir.normevia.idpay.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the data-binding mapper " + APP_MAPPER, e);
        }
    }
}
