// Stand-in for the class the data-binding compiler generates in androidx.databinding: the root
// mapper. It is to hold the app module's mapper (com.galrora.xqmfct.DataBinderMapperImpl, which
// brings in the mappers of the other modules) as soon as that mapper is in the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
