// Stand-in for the obfuscated view-animator library (g.h.a.a): told when an animation ends.
package g.h.a.a;

public interface c {
    void a();
}
