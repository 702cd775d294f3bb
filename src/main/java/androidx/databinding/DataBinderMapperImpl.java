package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper, with the libraries' it collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belbedex.dlxhw.DataBinderMapperImpl());
  }
}
