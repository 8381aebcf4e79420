// Stand-in for a library interface AppUtils implements; it declares none of AppUtils' members.
package p0;

public interface u_2 {
}
