// Stand-in for the class the data-binding compiler generates in androidx.databinding: the root
// mapper, holding the app module's mapper (which brings in the mappers of the other modules).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galrora.xqmfct.DataBinderMapperImpl());
    }
}
