// Stand-in for a library interface AppUtils implements; it declares none of AppUtils' members.
package m7;

public interface a_2 {
}
