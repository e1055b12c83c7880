// Stand-in for the tab bar's listener (f.k.a.d_2, used by com.jpeng.jptabbar.JPTabBar):
// a(index) is asked before a tapped tab is selected (true keeps the current tab),
// b(index) is told the selected tab.
package f.k.a;

public interface d_2 {
    boolean a(int index);

    void b(int index);
}
