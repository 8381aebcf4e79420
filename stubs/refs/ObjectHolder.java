// Stand-in for the Kotlin runtime's captured mutable variable (Ref.ObjectRef).
package refs;

public final class ObjectHolder {
    public Object value;
}
