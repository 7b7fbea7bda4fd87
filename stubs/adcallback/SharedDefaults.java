// Stand-in for a shared defaults object.
package adcallback;
public class SharedDefaults {
}
