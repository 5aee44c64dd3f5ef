package delegation;

import l9.o_2;

public interface PropertyDelegate {
    /**
     * Both methods take the holder object first and the property reference second.
     */
    Object getValue(Object obj, o_2 propertyRef);

    void setValue(Object obj, o_2 propertyRef, Object value);
}
