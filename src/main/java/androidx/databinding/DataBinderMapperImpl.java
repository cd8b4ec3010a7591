package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it collects the app's mapper and, through
 * its dependencies, those of the scaffolding module and the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvorio.garratec.DataBinderMapperImpl());
  }
}
