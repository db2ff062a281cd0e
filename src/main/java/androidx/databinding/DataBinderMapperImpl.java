package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil asks for every layout: the app module's mapper and, through its
 * dependencies, the library module's (app.databinding.AppDataBinderMapper), which builds the toolbars, the refresh
 * list and the framework screens that the app's layouts include.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valneria.monkey.AppDataBinderMapper());
    }
}
