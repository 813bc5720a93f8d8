package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.yiyaoguan111.DataBinderMapperImpl());
  }
}
