// Stand-in for the app-level mapper the data binding plugin generates: merges the module mappers of this app
// (each adds its own collectDependencies()).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.midarel.yft.DataBinderMapperImpl());
        addMapper(new com.midarel.nim.DataBinderMapperImpl());
        addMapper(new com.midarel.order.DataBinderMapperImpl());
        addMapper(new com.midarel.trade.DataBinderMapperImpl());
        addMapper(new com.midarel.lib.DataBinderMapperImpl());
    }
}
