// Stand-in for a plain function (CameraX/arch Function).
package mapping;

public interface Mapper {
    Object apply(Object input);
}
