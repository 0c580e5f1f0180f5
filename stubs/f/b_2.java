// Stands in for androidx.activity.result.ActivityResultCallback (renamed, with onActivityResult as c).
package f;

public interface b_2 {
    void c(Object result);
}
