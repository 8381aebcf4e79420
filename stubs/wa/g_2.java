// Stand-in for a library interface AppUtils implements; it declares none of AppUtils' members.
package wa;

public interface g_2 {
}
