// Part of the replacement for the app's API server: each guide's tour tasks by status, their
// tourists and where they are, ending a tour, and the guide's chat token and chat groups.
package apiserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imserver.ImServer;

import static apiserver.ApiServer.answer;
import static apiserver.ApiServer.text;

class Tasks {
    private static final int PAGE_SIZE = 15;
    /**
     * The tours tasks are made of: name, task_type (10 a spot, in minutes; 20 a line, in days; 31 a
     * line whose tourists show on a map; none for a tour made to order), minutes or days, where.
     */
    private static final Object[][] TOURS = {
            {"故宫深度讲解", 10, "120", 39.9163, 116.3972},
            {"北京经典三日游", 31, "3", 39.9042, 116.4074},
            {"西湖漫步讲解", 10, "90", 30.2428, 120.1500},
            {"大理丽江五日游", 20, "5", 25.6065, 100.2676},
            {"上海城市定制游", null, "2", 31.2304, 121.4737}};
    private static final String[] TOURISTS = {"王芳", "李强", "张伟", "刘洋", "陈静", "赵磊"};
    /**
     * How many tasks of each status (1 waiting, 2 under way, 3 finished) a guide starts with.
     */
    private static final int[] COUNTS = {0, 18, 2, 3};

    private final ApiServer server;
    /** Guide's uid -> the guide's tasks, in the order they were made. */
    private final Map<Integer, List<Task>> tasks = new HashMap<>();
    /** URLs of the tours' pictures, then of the tourists' avatars. */
    private final List<String> pictures = new ArrayList<>();
    private int lastId;

    /**
     * One task, with the fields Index/taskListV2 answers.
     */
    static class Task {
        int id;
        String name;
        Integer task_type;
        String time = "";
        String duration = "";
        String spotThumb = "";
        String lineThumb = "";
        String start_time;
        String num;
        int enableJoin;
        String chatroomId;
        String chatroomId1;
        String rongGuide;
        transient int status;
        /** Each: nick_name, avatar, lat, lng. */
        transient List<Map<String, String>> tourists = new ArrayList<>();
    }

    Tasks(ApiServer server) {
        this.server = server;
        server.forGuide("Index/taskListV2", this::list);
        server.forGuide("User/getUserRongToken", (guide, body) -> {
            if (guide.rong_token.isEmpty()) {
                guide.rong_token = ImServer.token(guide.rong_uid);
            }
            return answer(0, "ok", Map.of("rong_token", guide.rong_token));
        });
        server.forGuide("Rc/joinGroup", this::joinGroup);
        server.forGuide("Location/getLineTaskUserLocation", (guide, body) -> {
            Task task = find(guide, number(body, "lineTaskId"));
            return task == null ? answer(1, "任务不存在", null) : answer(0, "ok", task.tourists);
        });
        server.forGuide("Task/taskFinish", this::finish);
    }

    /**
     * One page of the guide's tasks of a status.
     */
    private Map<String, Object> list(Guide guide, JsonObject body) {
        int status = number(body, "type");
        List<Task> rows = new ArrayList<>();
        for (Task task : tasksOf(guide)) {
            if (task.status == status) {
                rows.add(task);
            }
        }
        int from = Math.min(rows.size(), Math.max(number(body, "page") - 1, 0) * PAGE_SIZE);
        return answer(0, "ok", Map.of("lists", rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
    }

    /**
     * Joins one of the chat groups of the guide's tasks that is not finished.
     */
    private Map<String, Object> joinGroup(Guide guide, JsonObject body) {
        String group = text(body, "groupId");
        for (Task task : tasksOf(guide)) {
            if (group.equals(task.chatroomId) || group.equals(task.chatroomId1)) {
                return task.status == 3 ? answer(1, "该团已结束", null) : answer(0, "加入成功", null);
            }
        }
        return answer(1, "群组不存在", null);
    }

    private Map<String, Object> finish(Guide guide, JsonObject body) {
        Task task = find(guide, number(body, "tid"));
        if (task == null) {
            return answer(1, "任务不存在", null);
        }
        if (task.status == 3) {
            return answer(1, "该团已结束", null);
        }
        task.status = 3;
        task.enableJoin = 0;
        return answer(0, "ok", null);
    }

    private Task find(Guide guide, int id) {
        for (Task task : tasksOf(guide)) {
            if (task.id == id) {
                return task;
            }
        }
        return null;
    }

    private List<Task> tasksOf(Guide guide) {
        return tasks.computeIfAbsent(guide.uid, uid -> make(guide));
    }

    /**
     * A guide's first tasks: COUNTS of each status, made from the tours in turn; waiting ones
     * start on the days ahead, finished ones started on the days before.
     */
    private List<Task> make(Guide guide) {
        for (int i = pictures.size(); i < TOURS.length + TOURISTS.length; i++) {
            int rgb = Color.HSBtoRGB(i / (float) (TOURS.length + TOURISTS.length), 0.5f, 0.9f) & 0xFFFFFF;
            pictures.add(server.store(Images.jpeg(rgb), "jpg"));
        }
        List<Task> made = new ArrayList<>();
        for (int status = 1; status <= 3; status++) {
            for (int i = 0; i < COUNTS[status]; i++) {
                int tour = made.size() % TOURS.length;
                Task task = new Task();
                task.id = ++lastId;
                task.status = status;
                task.name = (String) TOURS[tour][0];
                task.task_type = (Integer) TOURS[tour][1];
                if (task.task_type != null && task.task_type == 10) {
                    task.time = (String) TOURS[tour][2];
                    task.spotThumb = pictures.get(tour);
                } else {
                    task.duration = (String) TOURS[tour][2];
                    task.lineThumb = pictures.get(tour);
                }
                task.start_time = LocalDate.now().plusDays(status == 1 ? i + 1 : status == 2 ? 0 : -i - 1) + " 09:00";
                for (int k = 0; k < 3 + i % 4; k++) {
                    int tourist = (i + k) % TOURISTS.length;
                    task.tourists.add(Map.of("nick_name", TOURISTS[tourist],
                            "avatar", pictures.get(TOURS.length + tourist),
                            "lat", String.valueOf((double) TOURS[tour][3] + 0.002 * (k + 1)),
                            "lng", String.valueOf((double) TOURS[tour][4] - 0.003 * k)));
                }
                task.num = String.valueOf(task.tourists.size());
                task.enableJoin = status == 3 ? 0 : 1;
                task.chatroomId = "task" + task.id + "_lecture";
                task.chatroomId1 = "task" + task.id + "_talk";
                task.rongGuide = guide.rong_uid;
                made.add(task);
            }
        }
        return made;
    }

    private static int number(JsonObject body, String key) {
        String value = text(body, key);
        return value.matches("-?\\d+") ? Integer.parseInt(value) : 0;
    }
}
