/*
 * Holds three optional lists of Coordinate values as JCE fields at tags 0, 1 and 3, and converts
 * them to and from the JCE wire format. readFrom gives each read a static one-element list as a
 * template, so the stream can build a list of Coordinate, and writeTo skips any list that is null.
 * Tag 2 is neither read nor written, and the remaining tag numbers must stay as they are for
 * reader and writer to agree.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import proto_tme_town_comm.Coordinate;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ComponentConfig extends JceStruct {
    public ComponentConfig() {
        this.vecCollisionAreas = null;
        this.vecImpassableAreas = null;
        // All three lists start as null rather than empty, so writeTo emits nothing for a default
        // instance.
        this.vctRectangleCoordinate = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream1) {
        // The cast is unchecked, and the element type comes from the Coordinate held in the
        // matching cache list.
        this.vecCollisionAreas = (ArrayList<Coordinate>) jceInputStream1.read(cache_vecCollisionAreas, 0, false);
        this.vecImpassableAreas = (ArrayList<Coordinate>) jceInputStream1.read(cache_vecImpassableAreas, 1, false);
        this.vctRectangleCoordinate = (ArrayList<Coordinate>) jceInputStream1.read(cache_vctRectangleCoordinate, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream1) {
        ArrayList<Coordinate> vecCollisionAreas = this.vecCollisionAreas;
        if (vecCollisionAreas != null) {
            jceOutputStream1.write(vecCollisionAreas, 0);
        }
        ArrayList<Coordinate> vecImpassableAreas = this.vecImpassableAreas;
        if (vecImpassableAreas != null) {
            jceOutputStream1.write(vecImpassableAreas, 1);
        }
        ArrayList<Coordinate> vctRectangleCoordinate = this.vctRectangleCoordinate;
        if (vctRectangleCoordinate != null) {
            jceOutputStream1.write(vctRectangleCoordinate, 3);
        }
    }

    public ComponentConfig(ArrayList<Coordinate> vecCollisionAreas1) {
        this.vecImpassableAreas = null;
        this.vctRectangleCoordinate = null;
        this.vecCollisionAreas = vecCollisionAreas1;
    }

    public ComponentConfig(ArrayList<Coordinate> vecCollisionAreas1, ArrayList<Coordinate> vecImpassableAreas1) {
        this.vctRectangleCoordinate = null;
        this.vecCollisionAreas = vecCollisionAreas1;
        this.vecImpassableAreas = vecImpassableAreas1;
    }

    public ComponentConfig(ArrayList<Coordinate> vecCollisionAreas1, ArrayList<Coordinate> vecImpassableAreas1, ArrayList<Coordinate> vctRectangleCoordinate1) {
        this.vecCollisionAreas = vecCollisionAreas1;
        this.vecImpassableAreas = vecImpassableAreas1;
        this.vctRectangleCoordinate = vctRectangleCoordinate1;
    }

    @Nullable
    public ArrayList<Coordinate> vecCollisionAreas;
    @Nullable
    public ArrayList<Coordinate> vecImpassableAreas;
    @Nullable
    public ArrayList<Coordinate> vctRectangleCoordinate;
    private static final long serialVersionUID = 0L;
    /**
     * Each cache list holds one default Coordinate, added in the static block, and is passed to
     * readFrom as the type template for its tag.
     */
    public static ArrayList<Coordinate> cache_vecCollisionAreas = new ArrayList<>();
    public static ArrayList<Coordinate> cache_vecImpassableAreas = new ArrayList<>();
    public static ArrayList<Coordinate> cache_vctRectangleCoordinate;

    static {
        cache_vecCollisionAreas.add(new Coordinate());
        cache_vecImpassableAreas.add(new Coordinate());
        cache_vctRectangleCoordinate = new ArrayList<>();
        cache_vctRectangleCoordinate.add(new Coordinate());
    }
}
