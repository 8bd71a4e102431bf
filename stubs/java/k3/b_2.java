// Stand-in for the ads SDK's AdFormat enum: the one format the code names.
package k3;

public enum b_2 {
    APP_OPEN_AD
}
