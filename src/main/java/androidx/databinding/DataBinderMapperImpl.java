/*
 * Registers the app module's mapper once, in the constructor, so the merged mapper can pass every
 * binding and layout-tag lookup to it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands each layout to the app's own mapper. A Gradle build
 * generates it; here it is written once, since only one module has data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new io.ipinfo.android.DataBinderMapperImpl());
    }
}
