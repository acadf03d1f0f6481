// Stand-in for the mapper the data-binding compiler generates for the app: it merges the app's own mapper (unnamed.OvertimeDataBinderMapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("unnamed.OvertimeDataBinderMapper").newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app binder mapper missing", e);
        }
    }
}
