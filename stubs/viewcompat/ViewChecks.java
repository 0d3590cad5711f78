// Stands in for AndroidX's ViewCompat under another name.
package viewcompat;

public class ViewChecks extends ViewAttachment {
}
