// Stand-in for a Compose text offset callback: maps a target offset.
package i0;

public interface t_2 {
    float b(float targetOffset);
}
