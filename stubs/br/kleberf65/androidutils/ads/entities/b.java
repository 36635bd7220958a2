package br.kleberf65.androidutils.ads.entities;

/**
 * Stand-in for the ads library's ads configuration (the library is not served): it holds the ad
 * ids and settings that the app reads from its remote config. Field {@code b} is the ad network.
 */
public class b {
    public a idsA;
    public e idsE;
    public f idsF;
    public c idsC;
    public d idsD;
    public String[] values;
    public String[] otherValues;
    public int number;
    public int otherNumber;
    public boolean flag;
    public boolean otherFlag;
    public boolean fixedIds;
    public int b;
    public int secondNetwork;

    public void a(a ids) {
        this.idsA = ids;
    }

    public void k(e ids) {
        this.idsE = ids;
    }

    public void n(f ids) {
        this.idsF = ids;
    }

    public void d(c ids) {
        this.idsC = ids;
    }

    public void h(d ids) {
        this.idsD = ids;
    }

    public void b(String[] values) {
        this.values = values;
    }

    public void g(String[] values) {
        this.otherValues = values;
    }

    public void f(int number) {
        this.number = number;
    }

    public void m(int number) {
        this.otherNumber = number;
    }

    public void i(boolean flag) {
        this.flag = flag;
    }

    public void j(boolean flag) {
        this.otherFlag = flag;
    }

    public void e(boolean fixedIds) {
        this.fixedIds = fixedIds;
    }

    public void c(int network) {
        this.b = network;
    }

    public void l(int network) {
        this.secondNetwork = network;
    }
}
