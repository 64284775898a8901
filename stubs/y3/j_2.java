// Stand-in for Material's dropdown-menu end icon: u() opens or closes the dropdown.
package y3;

public class j_2 {
    public boolean dropdownShowing;

    public void u() {
        dropdownShowing = !dropdownShowing;
    }
}
