// Stand-in for a library interface AppUtils implements; it declares none of AppUtils' members.
package k9;

public interface d_2 {
}
