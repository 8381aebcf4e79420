// Stand-in for a library interface AppUtils implements; it declares none of AppUtils' members.
package j0;

public interface m1_2 {
}
