/*
 * Holds the routes of one route-search session together with the id of the chosen route, and lets
 * callers look up, select, prune and extend them. Every method locks on one static lock, and
 * methods that call each other while holding it (getSelectedRouteList, removeRoutesNotIn) rely on
 * Java monitors being reentrant. Some operations swap in a new routes list (selectRoute,
 * retainSelectedOnly), while others change the current list in place (removeRoute,
 * keepOnlySelected, addRoutes).
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.search.car.RouteSearchResult;

import java.util.ArrayList;

public class RouteStore {
    /**
     * Static, so one lock serializes access across every RouteStore instance, not just this one.
     */
    private static final byte[] lock = new byte[0];
    public String sessionId;
    /**
     * Starts as the very list held by the search result, so in-place changes reach that same list
     * until a method swaps in a new one.
     */
    public ArrayList<Route> routes;
    public String selectedRouteId;
    /**
     * Set only by retainSelectedOnly and null until that runs.
     */
    public ArrayList<String> otherRouteIds;

    public RouteStore(RouteSearchResult routeSearchResult, String selectedRouteId) {
        sessionId = routeSearchResult.navSessionId;
        routes = routeSearchResult.routes;
        this.selectedRouteId = selectedRouteId;
    }

    public Route getSelectedRoute() {
        synchronized (lock) {
            if (routes == null || selectedRouteId == null) {
                return null;
            }
            for (Route route : routes) {
                if (selectedRouteId.equals(route.getRouteId())) {
                    return route;
                }
            }
        }
        return null;
    }

    public boolean removeRoute(String routeId) {
        synchronized (lock) {
            if (routeId == null || routeId.isEmpty()) {
                return false;
            }
            // Scans from the end, so when ids repeat only the last occurrence is removed.
            int lastIndex = routes.size() - 1;
            for (int i = lastIndex; i >= 0; i--) {
                Route it = routes.get(i);
                if (routeId.equals(it.getRouteId())) {
                    Route rm = routes.remove(i);
                    return rm != null;
                }
            }
            return false;
        }
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public ArrayList<Route> getRoutes() {
        synchronized (lock) {
            return routes;
        }
    }

    public ArrayList<Route> getOtherRoutes() {
        synchronized (lock) {
            if (routes == null || selectedRouteId == null) {
                return null;
            }
            ArrayList<Route> otherRoutes = new ArrayList<>(5);
            for (Route route : routes) {
                if (!selectedRouteId.equals(route.getRouteId())) {
                    otherRoutes.add(route);
                }
            }
            // Returns null rather than an empty list when the selected route is the only one,
            // unlike getOtherRouteIds, which returns an empty list in that case.
            if (otherRoutes.isEmpty()) {
                return null;
            }
            return otherRoutes;
        }
    }

    public ArrayList<Route> getSelectedRouteList() {
        synchronized (lock) {
            ArrayList<Route> list = new ArrayList<>();
            // getSelectedRoute takes the same lock again, which the reentrant monitor allows; if
            // no route matches, the list holds a single null.
            Route selectedRoute = getSelectedRoute();
            list.add(selectedRoute);
            return list;
        }
    }

    public String getSelectedRouteId() {
        synchronized (lock) {
            return selectedRouteId;
        }
    }

    /**
     * id must be non-null because it is the receiver of equals.
     */
    public Route getRouteById(String id) {
        synchronized (lock) {
            if (routes == null) {
                return null;
            }
            for (Route route : routes) {
                if (id.equals(route.getRouteId())) {
                    return route;
                }
            }
            return null;
        }
    }

    public ArrayList<String> getRouteIds() {
        synchronized (lock) {
            ArrayList<String> ids = new ArrayList<>(5);
            for (Route route : routes) {
                ids.add(route.getRouteId());
            }
            return ids;
        }
    }

    /**
     * Appends in place, so routes must already be non-null; a null list in the result is ignored.
     */
    public void addRoutes(RouteSearchResult routeSearchResult) {
        synchronized (lock) {
            if (routeSearchResult.routes != null) {
                routes.addAll(routeSearchResult.routes);
            }
        }
    }

    public boolean keepOnlySelected() {
        synchronized (lock) {
            if (selectedRouteId == null) {
                return false;
            }
            // Walking backward keeps the indices of unvisited entries valid while removing; false
            // is returned, with the list untouched, only when nothing is selected.
            for (int i = routes.size() - 1; i >= 0; --i) {
                Route route = routes.get(i);
                if (!selectedRouteId.equals(route.getRouteId())) {
                    routes.remove(i);
                }
            }
            return true;
        }
    }

    /**
     * Builds a new list in the old order, dropping routes whose ids are in abandonedRouteIds and
     * recording them in keptRouteIds; e.g. routes [A, B, C], newSelectedId B and abandonedRouteIds
     * [A, B] give routes [B, C], keptRouteIds gains A, and true is returned. If newSelectedId is
     * absent, routes and the selection stay as they were, but keptRouteIds has still received the
     * abandoned ids.
     */
    public boolean selectRoute(String newSelectedId, ArrayList<String> abandonedRouteIds,
                               ArrayList<String> keptRouteIds) {
        synchronized (lock) {
            int i = 5;
            boolean exist = false;
            ArrayList<Route> newRoutes = new ArrayList<>(i);
            int n = routes.size();
            for (int index = 0; index < n; ++index) {
                Route route = routes.get(index);
                String id = route.getRouteId();
                // The selected id is checked first, so that route is kept even when it is also
                // listed as abandoned.
                if (id.equals(newSelectedId)) {
                    newRoutes.add(route);
                    exist = true;
                    continue;
                }
                if (abandonedRouteIds.contains(id)) {
                    keptRouteIds.add(id);
                    continue;
                }
                newRoutes.add(route);
            }
            if (exist) {
                routes = newRoutes;
                selectedRouteId = newSelectedId;
            }
            return exist;
        }
    }

    /**
     * Changes only the selection; routes is neither filtered nor reordered.
     */
    public boolean trySelectRoute(String newSelectedId) {
        synchronized (lock) {
            boolean found = false;
            for (int i = 0, size = routes.size(); i < size; ++i) {
                Route route = routes.get(i);
                String id = route.getRouteId();
                if (id.equals(newSelectedId)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                selectedRouteId = newSelectedId;
            }
            return found;
        }
    }

    public void retainSelectedOnly() {
        synchronized (lock) {
            ArrayList<String> newOtherRouteIds = new ArrayList<>(4);
            ArrayList<Route> newRoutes = new ArrayList<>(5);
            for (Route route : routes) {
                String id = route.getRouteId();
                // With no selection every id goes to otherRouteIds and routes ends up empty; e.g.
                // routes [A, B, C] with B selected give routes [B] and otherRouteIds [A, C].
                if (selectedRouteId == null || !selectedRouteId.equals(id)) {
                    newOtherRouteIds.add(id);
                } else {
                    newRoutes.add(route);
                }
            }
            routes = newRoutes;
            otherRouteIds = newOtherRouteIds;
        }
    }

    public ArrayList<String> getOtherRouteIds() {
        synchronized (lock) {
            if (selectedRouteId == null || selectedRouteId.isEmpty() || routes == null) {
                return null;
            }
            ArrayList<String> ids = new ArrayList<>(4);
            for (Route route : routes) {
                String id = route.getRouteId();
                if (!selectedRouteId.equals(id)) {
                    ids.add(route.getRouteId());
                }
            }
            return ids;
        }
    }

    /**
     * Only non-selected routes can be removed, because the candidate ids come from
     * getOtherRouteIds; a null or empty fixedRouteIds removes nothing.
     */
    public void removeRoutesNotIn(ArrayList<String> fixedRouteIds) {
        synchronized (lock) {
            if (fixedRouteIds != null && !fixedRouteIds.isEmpty()) {
                // A separate id list is iterated, so removeRoute changing routes does not disturb
                // this loop.
                ArrayList<String> ids = getOtherRouteIds();
                if (ids != null) {
                    for (String id : ids) {
                        if (fixedRouteIds.contains(id))
                            continue;
                        removeRoute(id);
                    }
                }
            }
        }
    }
}
