// Stands in for CameraX's ImageAnalysis.Analyzer (renamed, with analyze as b).
package z;

public interface x_2 {
    void b(d0_2 image);
}
