// Stand-in for a shrunk library object that the feedback screen creates and does not use.
package v8;

public final class c_2 {
}
