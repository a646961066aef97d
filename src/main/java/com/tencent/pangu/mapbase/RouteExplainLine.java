/*
 * Holds one explanation line: a scene type, a cloud key and an ordered list of road links, each
 * with an id, name, coordinates and status. Lines compare by content on API level 19 and above,
 * and by identity below it.
 */
package com.tencent.pangu.mapbase;

import android.os.Build;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainLine {
    public int sceneType;
    public ArrayList<Link> line;
    public String cloudKey;

    public static class Link {
        public long linkId;
        public String name;
        public ArrayList<GeoCoordinate> coors;
        public int status;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Link link = (Link) o;
            if(linkId != link.linkId){
                return false;
            }
            if(status != link.status){
                return false;
            }
            if (name != null ? !name.equals(link.name) : link.name != null) return false;
            return coors != null ? coors.equals(link.coors) : link.coors == null;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into 32 bits by XOR of its halves, as Long.hashCode does; linkId
            // 1L<<32 becomes 0x100000001, and the int cast keeps 1.
            int result = (int) (linkId ^ (linkId >>> 32));
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (coors != null ? coors.hashCode() : 0);
            result = 31 * result + status;
            return result;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RouteExplainLine that = (RouteExplainLine) obj;
        // java.util.Objects exists on Android only from API level 19. Below it, equals falls back
        // to identity, so two separate lines with equal content compare unequal.
        if (Build.VERSION.SDK_INT >= 19) {
            return sceneType == that.sceneType && Objects.equals(line, that.line) &&
                Objects.equals(cloudKey, that.cloudKey);
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same version gate as equals, so objects that compare equal share a hash on
        // either branch.
        if (Build.VERSION.SDK_INT >= 19)
        {
            return Objects.hash(line, cloudKey, sceneType);
        } else {
            return super.hashCode();
        }
    }
}
