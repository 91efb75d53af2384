// Stand-in for the export request, which is also its builder: a the HDR mode, b the audio MIME type,
// c the video MIME type.
package f2;

public class d_2 {
    public int a;
    public String b;
    public String c;

    public d_2(int a) {
        this.a = a;
    }

    public d_2 a() {
        d_2 copy = new d_2(a);
        copy.b = b;
        copy.c = c;
        return copy;
    }

    public d_2 b() {
        return a();
    }
}
