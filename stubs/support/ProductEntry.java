// Stand-in for the billing library's product entry: carries its product type.
package support;

public class ProductEntry {
    public final String productType;

    public ProductEntry(String productType) {
        this.productType = productType;
    }
}
