// Stand-in for Glide's Resource: a wrapped decoded value.
package resource;

public interface Resource<Z> {
    Z get();
}
