/*
 * One grid entry for SkipActivity: a display title, a drawable resource id for its image, and the
 * package name that becomes the store page id.
 */
package com.garrolio.tvallchannel.Activity;

public class skipdata {
    int drawable;
    String skipname, packagename;

    /**
     * Arguments come as title, drawable, package, which is not the order the fields are declared
     * in.
     */
    public skipdata(String skipname, int drawable, String packagename) {
        this.skipname = skipname;
        this.drawable = drawable;
        this.packagename = packagename;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getSkipname() {
        return skipname;
    }

    public void setSkipname(String skipname) {
        this.skipname = skipname;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
