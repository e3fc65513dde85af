/*
 * The package-private constructor registers the app's generated mapper, which is the only mapper
 * this class adds itself.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates in the application module; DataBindingUtil
 * instantiates it. It merges the app's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solronix.auto.DataBinderMapperImpl());
    }
}
