package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data binding compiler would generate it.
 * It hands on to the app's mapper, com.ixvoro.alyousifi.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixvoro.alyousifi.DataBinderMapperImpl());
    }
}
