package androidx.databinding;

/**
 * The app's mapper, where DataBindingUtil looks for it: the app module's layouts
 * (com.alsabex.selfcare.DataBinderMapperImpl) and, through it, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.alsabex.selfcare.DataBinderMapperImpl());
    }
}
