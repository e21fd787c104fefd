package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: the app module's mapper, which in turn collects the
 * base adapters mapper of the data binding library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.automercado.DataBinderMapperImpl());
  }
}
