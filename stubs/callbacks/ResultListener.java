// Stand-in for androidx.activity's result callback type; nothing here calls a member of it.
package callbacks;

public interface ResultListener {
}
