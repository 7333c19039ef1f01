package com.study.daShop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Discovery: home page, rankings, search, course detail, member and institution pages, collections,
 * reports and evaluations. */
final class DiscoveryApi {
    private static final String P = "client-api/";
    static final int ON_SHELF = 4;
    /** Scores run 0-10, as the app's score bars do; an average below a pass is a bad rating. */
    private static final double BAD = 6;

    private DiscoveryApi() {
    }

    static void register(StubServer s) {
        s.get(P + "index/listAdvertising", r -> {
            int channel = r.paramInt("recommendChannelId", 1);
            Long city = cityOf(r);
            JsonArray out = new JsonArray();
            for (JsonObject ad : r.db.find("ads", a -> Json.getInt(a, "channel") == channel
                    && (city == null || !Json.has(a, "cityId") || Json.getLong(a, "cityId") == city))) {
                JsonObject o = Json.pick(ad, "type", "linkOrContentId");
                if (Json.getInt(ad, "type") == 1 && !Json.getString(ad, "linkOrContentId").startsWith("http")) {
                    o.addProperty("linkOrContentId", r.srv.baseUrl() + "/" + Json.getString(ad, "linkOrContentId"));
                }
                o.addProperty("imgUrl", r.srv.fileUrl(Json.getString(ad, "imgUrl")));
                out.add(o);
            }
            return out;
        });
        s.get(P + "index/pagerRecommendCourse", r -> {
            int goal = r.paramInt("goalId", 2);
            Long city = cityOf(r);
            List<JsonObject> list = onShelf(r, c -> (city == null || r.db.regionWithin(Json.getLong(c, "regionId"), city))
                    && (goal != 3 || Json.has(c, "institutionId")) && (goal != 4 || !Json.has(c, "institutionId")));
            list.sort(Comparator.comparingInt((JsonObject c) -> courseLearners(r, c)).reversed());
            return page(r, list, c -> recommendCourse(r, c));
        });
        s.get(P + "index/pagerRecommendTeacher", r -> {
            int goal = r.paramInt("goalId", 2);
            Long city = cityOf(r);
            List<JsonObject> list = r.db.find("users", u -> Json.getBoolean(u, "ifTeacher")
                    && (goal != 3 || Json.has(u, "institutionId")) && (goal != 4 || !Json.has(u, "institutionId"))
                    && !onShelf(r, c -> Json.getLong(c, "teachingUserId") == Json.getLong(u, "id")
                    && (city == null || r.db.regionWithin(Json.getLong(c, "regionId"), city))).isEmpty());
            list.sort(Comparator.comparingInt((JsonObject u) -> learners(r, Json.getLong(u, "id"))).reversed());
            return page(r, list, u -> teacherCard(r, u));
        });
        s.get(P + "index/pagerRecommendInstitution", r -> {
            int goal = r.paramInt("goalId", 1);
            Long city = cityOf(r);
            List<JsonObject> list = r.db.find("institutions", i -> (city == null
                    || r.db.regionWithin(Json.getLong(i, "regionId"), city)) && (goal != 1 || Json.getBoolean(i, "recommend")));
            list.sort(Comparator.comparingInt((JsonObject i) -> insLearners(r, Json.getLong(i, "id"))).reversed());
            return page(r, list, i -> {
                JsonObject o = Json.pick(i, "id", "name", "introduce");
                o.addProperty("id", Json.getString(i, "id"));
                o.addProperty("headImgUrl", r.srv.fileUrl(Json.getString(i, "headImgUrl")));
                o.addProperty("learnerNum", insLearners(r, Json.getLong(i, "id")));
                o.addProperty("score", insScore(r, Json.getLong(i, "id")));
                o.add("courseName", Json.array(onShelf(r, c -> Json.getLong(c, "institutionId") == Json.getLong(i, "id")).stream()
                        .map(c -> Json.getString(c, "name")).collect(Collectors.toList())));
                return o;
            });
        });
        s.get(P + "list/pager", r -> {
            int rankType = r.paramInt("rankType", 0);
            List<JsonObject> list;
            if (rankType == 2) {
                list = r.db.find("users", u -> Json.getBoolean(u, "ifTeacher"));
                list.sort(Comparator.comparingInt((JsonObject u) -> learners(r, Json.getLong(u, "id"))).reversed());
            } else {
                list = r.db.find("users", u -> !Json.getBoolean(u, "ifTeacher") || Json.getBoolean(u, "ifStudent"));
                list.sort(Comparator.comparingInt((JsonObject u) -> credit(r, Json.getLong(u, "id"))).reversed());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : list) {
                long id = Json.getLong(u, "id");
                rows.add(Json.object("ranking", rows.size() + 1, "userId", id, "userName", Json.getString(u, "nickname"),
                        "headImgUrl", r.srv.fileUrl(Json.getString(u, "headImgUrl")), "introduce", Json.getString(u, "introduce"),
                        "score", rankType == 2 ? learners(r, id) : credit(r, id)));
            }
            return r.page(rows);
        });

        // search
        s.get(P + "search/searchCourse", r -> {
            String name = r.param("courseName");
            int type = r.paramInt("courseType", 0);
            Long category = r.paramLong("categoryId");
            Long teacher = r.paramLong("teacherId");
            Double min = r.paramDouble("minPrice");
            Double max = r.paramDouble("maxPrice");
            Long region = r.paramLong("district") != null ? r.paramLong("district") : r.paramLong("city") != null ? r.paramLong("city") : r.paramLong("province");
            List<JsonObject> list = onShelf(r, c -> (name == null || Json.getString(c, "name").contains(name)
                    || String.valueOf(Json.getString(c, "brightSpot")).contains(name))
                    && (type == 0 || Json.getInt(c, "type") == type)
                    && (category == null || categoryWithin(r, Json.getLong(c, "categoryId"), category))
                    && (teacher == null || Json.getLong(c, "teachingUserId") == teacher)
                    && (min == null || totalPrice(c) >= min) && (max == null || totalPrice(c) <= max)
                    && (region == null || r.db.regionWithin(Json.getLong(c, "regionId"), region)));
            sort(r, list, r.paramInt("priceType", 1), c -> courseLearners(r, c), c -> courseScore(r, Json.getLong(c, "id")));
            return page(r, list, c -> {
                JsonObject o = Json.pick(c, "id", "type", "name", "brightSpot");
                o.addProperty("learnerNum", courseLearners(r, c));
                o.addProperty("score", courseScore(r, Json.getLong(c, "id")));
                o.addProperty("totalPrice", totalPrice(c));
                o.addProperty("windowDisplay", cover(r, c));
                return o;
            });
        });
        s.get(P + "search/searchTeacher", r -> {
            String name = r.param("nickName");
            int gender = r.paramInt("teacherGender", 0);
            Long area = r.paramLong("areaId");
            List<JsonObject> list = r.db.find("users", u -> Json.getBoolean(u, "ifTeacher")
                    && (name == null || String.valueOf(Json.getString(u, "nickname")).contains(name))
                    && (gender == 0 || Json.getInt(u, "sex") == gender)
                    && (area == null || area <= 0 || !onShelf(r, c -> Json.getLong(c, "teachingUserId") == Json.getLong(u, "id")
                    && r.db.regionWithin(Json.getLong(c, "regionId"), area)).isEmpty()));
            sort(r, list, r.paramInt("orderType", 1), u -> learners(r, Json.getLong(u, "id")), u -> score(r, Json.getLong(u, "id")));
            return page(r, list, u -> teacherCard(r, u));
        });
        s.get(P + "search/searchInstitution", r -> {
            String name = r.param("keyword");
            Long area = r.paramLong("areaId");
            List<JsonObject> list = r.db.find("institutions", i -> (name == null || Json.getString(i, "name").contains(name))
                    && (area == null || area <= 0 || r.db.regionWithin(Json.getLong(i, "regionId"), area)));
            sort(r, list, r.paramInt("type", 1), i -> insLearners(r, Json.getLong(i, "id")), i -> insScore(r, Json.getLong(i, "id")));
            return page(r, list, i -> {
                long id = Json.getLong(i, "id");
                JsonObject o = Json.pick(i, "id", "name", "introduce");
                o.addProperty("headImgUrl", r.srv.fileUrl(Json.getString(i, "headImgUrl")));
                o.addProperty("learnerNum", insLearners(r, id));
                o.addProperty("score", insScore(r, id));
                o.addProperty("courseNum", onShelf(r, c -> Json.getLong(c, "institutionId") == id).size());
                o.addProperty("teacherNum", r.db.find("users", u -> Json.getLong(u, "institutionId") == id).size());
                return o;
            });
        });

        // course detail, member pages
        s.get(P + "studentCourse/detail", r -> courseDetail(r, r.db.need("courses", r.paramLong("id", 0))));
        s.get(P + "insCourse/paginate", r -> {
            long id = r.paramLong("insId", 0);
            List<JsonObject> list = onShelf(r, c -> Json.getLong(c, "institutionId") == id || Json.getLong(c, "teachingUserId") == id);
            return page(r, list, c -> TeacherCourseApi.teacherCourse(r, c));
        });
        s.get(P + "user/userPage", r -> {
            long id = r.paramLong("id", 0);
            int type = r.paramInt("type", 2);
            if (type == 3) {
                JsonObject i = r.db.need("institutions", id);
                return Json.object("teacherInfo", Json.pick(i, "brightSpot", "introduce", "name"), "teacherLevel", Json.getInt(i, "level"),
                        "learnerNum", insLearners(r, id), "brightSpot", Json.getString(i, "brightSpot"));
            }
            JsonObject u = r.db.need("users", id);
            JsonObject info = AccountApi.userInfo(r, u);
            JsonObject student = info.deepCopy();
            student.addProperty("learnerNum", credit(r, id));
            return Json.object("teacherInfo", info, "teacherLevel", Json.getInt(u, "teacherLevel"), "studentInfo", student,
                    "studentLevel", Json.getInt(u, "level"), "brightSpot", Json.getString(u, "brightSpot"), "learnerNum", learners(r, id));
        });

        // collections and reports
        s.post(P + "collect/addCourse", r -> {
            long uid = r.uid();
            long courseId = Json.has(r.body(), "courseId") ? r.bodyLong("courseId") : r.bodyLong("relevanceId");
            r.db.need("courses", courseId);
            if (collectOf(r, uid, courseId) == null) {
                r.db.add("collects", Json.object("userId", uid, "relevanceId", courseId, "type", 1));
            }
            return null;
        });
        s.post(P + "collect/cancelByRelevanceIdAndType", r -> {
            JsonObject c = collectOf(r, r.uid(), r.bodyLong("relevanceId"));
            if (c == null) {
                throw Req.fail("未收藏该课程");
            }
            r.db.remove("collects", c);
            return null;
        });
        s.post(P + "collect/batchCancel", r -> {
            List<Long> ids = Json.longs(Json.getArray(r.body(), "id"));
            if (ids.isEmpty()) {
                throw Req.fail("请选择要取消的收藏");
            }
            for (long id : ids) {
                r.db.remove("collects", MineApi.own(r, "collects", id));
            }
            return null;
        });
        s.get(P + "collect/pager", r -> {
            long uid = r.uid();
            int type = r.paramInt("type", 1);
            List<JsonObject> list = Db.newest(r.db.find("collects", c -> Json.getLong(c, "userId") == uid
                    && (type <= 0 || Json.getInt(c, "type") == type)));
            return page(r, list, c -> {
                JsonObject course = r.db.get("courses", Json.getLong(c, "relevanceId"));
                JsonObject bo = course == null ? Json.object("name", "课程已删除") : Json.pick(course, "name", "brightSpot");
                if (course != null) {
                    bo.addProperty("totalPrice", totalPrice(course));
                    bo.addProperty("windowDisplayKey", cover(r, course));
                }
                return Json.object("id", Json.getString(c, "id"), "relevanceId", Json.getLong(c, "relevanceId"), "courseBo", bo);
            });
        });
        s.post(P + "courseReportRecord/report", r -> {
            r.db.need("courses", r.bodyLong("courseId"));
            r.need("content", "举报内容不能为空");
            MineApi.add(r, "courseReports");
            return null;
        });

        // evaluations
        s.get(P + "evaluation/pager", r -> {
            Long receipt = r.paramLong("receiptUserId");
            Long course = r.paramLong("courseId");
            List<JsonObject> list = Db.newest(r.db.find("evaluations", e -> Json.getInt(e, "authorType") == 1
                    && (receipt == null || Json.getLong(e, "receiptUserId") == receipt || Json.getLong(e, "institutionId") == receipt)
                    && (course == null || Json.getLong(e, "courseId") == course)));
            return page(r, list, e -> evaluation(r, e));
        });
        s.get(P + "evaluation/courseComprehensive", r -> {
            long course = r.paramLong("courseId", 0);
            return comprehensive(r.db.find("evaluations", e -> Json.getInt(e, "authorType") == 1 && Json.getLong(e, "courseId") == course));
        });
        s.get(P + "evaluation/teacherComprehensive", r -> {
            long uid = r.paramLong("userId") != null ? r.paramLong("userId") : r.uid();
            return comprehensive(r.db.find("evaluations", e -> Json.getInt(e, "authorType") == 1 && Json.getLong(e, "receiptUserId") == uid));
        });
        s.get(P + "evaluation/getTeacherEvaluationByOrderId", r -> {
            long uid = r.paramLong("userId", 0);
            JsonArray out = new JsonArray();
            for (JsonObject e : Db.newest(r.db.find("evaluations", e -> Json.getInt(e, "authorType") == 2
                    && Json.getLong(e, "receiptUserId") == uid))) {
                JsonObject o = evaluation(r, e);
                o.addProperty("pageReplyType", 1);
                out.add(o);
            }
            return out;
        });
        s.get(P + "evaluation/pagerEvaluationTeacher", r -> {
            long uid = r.uid();
            String hasImage = r.param("hasImage");
            Integer star = r.paramInt("star");
            Integer type = r.paramInt("type");
            List<JsonObject> list = Db.newest(r.db.find("evaluations", e -> Json.getInt(e, "authorType") == 1
                    && Json.getLong(e, "receiptUserId") == uid
                    && (!"true".equals(hasImage) || Json.getArray(e, "imgs").size() > 0)
                    && (star == null || star <= 0 || Math.round(Json.getDouble(e, "comprehensive") / 2) == star)
                    && (type == null || type != 1 || !Json.getBoolean(e, "ifReply") && Json.getDouble(e, "comprehensive") < BAD)));
            if (r.paramInt("sort", 0) == 2) {
                java.util.Collections.reverse(list);
            }
            return page(r, list, e -> evaluation(r, e));
        });
        s.post(P + "evaluation/studentEvaluation", r -> evaluate(r, 1));
        s.post(P + "evaluation/teacherEvaluation", r -> evaluate(r, 2));
        s.post(P + "evaluation/reply", r -> {
            JsonObject e = r.db.need("evaluations", r.bodyLong("id"));
            if (Json.getLong(e, "receiptUserId") != r.uid()) {
                throw Req.fail("只能回复给自己的评价");
            }
            if (Json.getBoolean(e, "ifReply")) {
                throw Req.fail("已回复过该评价");
            }
            e.addProperty("reply", r.need("reply", "回复内容不能为空"));
            e.addProperty("ifReply", true);
            return null;
        });
    }

    // ---- helpers shared with other areas ----

    static List<JsonObject> onShelf(Req r, Predicate<JsonObject> p) {
        return r.db.find("courses", c -> Json.getInt(c, "status") == ON_SHELF && p.test(c));
    }

    static double totalPrice(JsonObject c) {
        return Math.round(Json.getDouble(c, "unitPrice") * Json.getInt(c, "totalClassHour") * 100) / 100.0;
    }

    static String cover(Req r, JsonObject c) {
        return r.srv.fileUrl(Json.getString(Json.getObject(c, "courseIntroduceReq"), "windowDisplayKey"));
    }

    /** An order counts once it is paid and not refunded in full. */
    static boolean paid(JsonObject o) {
        int s = Json.getInt(o, "status");
        return s >= 2 && s != 7 && s <= 8;
    }

    static int courseLearners(Req r, JsonObject c) {
        long id = Json.getLong(c, "id");
        Set<Long> students = new HashSet<>();
        r.db.find("orders", o -> Json.getLong(o, "courseId") == id && paid(o)).forEach(o -> students.add(Json.getLong(o, "userId")));
        return Json.getInt(c, "baseLearnerNum") + students.size();
    }

    /** Learners of a teacher: seed base plus every distinct paying student. */
    static int learners(Req r, long teacherId) {
        JsonObject u = r.db.user(teacherId);
        Set<Long> students = new HashSet<>();
        r.db.find("orders", o -> Json.getLong(o, "receiptUserId") == teacherId && paid(o)).forEach(o -> students.add(Json.getLong(o, "userId")));
        int base = 0;
        for (JsonObject c : r.db.find("courses", c -> Json.getLong(c, "teachingUserId") == teacherId)) {
            base += Json.getInt(c, "baseLearnerNum");
        }
        return (u == null ? 0 : base) + students.size();
    }

    static int insLearners(Req r, long insId) {
        int n = 0;
        for (JsonObject c : r.db.find("courses", c -> Json.getLong(c, "institutionId") == insId)) {
            n += courseLearners(r, c);
        }
        return n;
    }

    /** A student's credit: class hours confirmed. */
    static int credit(Req r, long userId) {
        JsonObject u = r.db.user(userId);
        return Json.getInt(u, "baseCredit") + r.db.find("classRecords", c -> Json.getLong(c, "studentId") == userId
                && Json.getInt(c, "signStatus") == 3).size();
    }

    static double score(Req r, long userId) {
        return avg(r.db.find("evaluations", e -> Json.getInt(e, "authorType") == 1 && Json.getLong(e, "receiptUserId") == userId));
    }

    static double courseScore(Req r, long courseId) {
        return avg(r.db.find("evaluations", e -> Json.getInt(e, "authorType") == 1 && Json.getLong(e, "courseId") == courseId));
    }

    static double insScore(Req r, long insId) {
        return avg(r.db.find("evaluations", e -> Json.getInt(e, "authorType") == 1 && Json.getLong(e, "institutionId") == insId));
    }

    private static double avg(List<JsonObject> evaluations) {
        if (evaluations.isEmpty()) {
            return 10.0;
        }
        double sum = 0;
        for (JsonObject e : evaluations) {
            sum += Json.getDouble(e, "comprehensive");
        }
        return Math.round(sum / evaluations.size() * 10) / 10.0;
    }

    private static JsonObject comprehensive(List<JsonObject> list) {
        JsonObject o = Json.object("evaluationCount", list.size());
        for (String k : new String[]{"attitude", "comprehensive", "experience", "institution", "theEffect"}) {
            double sum = 0;
            for (JsonObject e : list) {
                sum += Json.getDouble(e, k);
            }
            o.addProperty(k, list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0);
        }
        return o;
    }

    static boolean categoryWithin(Req r, long id, long ancestor) {
        for (JsonObject c = r.db.category(id); c != null; c = Json.getLong(c, "parentId") == 0 ? null : r.db.category(Json.getLong(c, "parentId"))) {
            if (Json.getLong(c, "id") == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Teacher or institution name that receives a course's orders. */
    static String receiptName(Req r, JsonObject c) {
        JsonObject ins = Json.has(c, "institutionId") ? r.db.get("institutions", Json.getLong(c, "institutionId")) : null;
        return ins != null ? Json.getString(ins, "name") : Json.getString(r.db.user(Json.getLong(c, "teachingUserId")), "nickname");
    }

    private static Long cityOf(Req r) {
        Long city = r.paramLong("cityCode");
        return city != null && r.db.region(city) != null ? city : null;
    }

    private static JsonObject page(Req r, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonObject p = r.page(rows);
        JsonArray mapped = new JsonArray();
        for (int i = 0; i < p.getAsJsonArray("array").size(); i++) {
            mapped.add(f.apply(p.getAsJsonArray("array").get(i).getAsJsonObject()));
        }
        p.add("array", mapped);
        return p;
    }

    /** Applies the sort types of the search filters: 1 smart (newest), 2 most learners, 3 best rated. */
    private static void sort(Req r, List<JsonObject> list, int sortType, java.util.function.ToIntFunction<JsonObject> learners,
                             java.util.function.ToDoubleFunction<JsonObject> score) {
        if (sortType == 2) {
            list.sort(Comparator.comparingInt(learners).reversed());
        } else if (sortType == 3) {
            list.sort(Comparator.comparingDouble(score).reversed());
        } else {
            Db.newest(list);
        }
    }

    private static JsonObject recommendCourse(Req r, JsonObject c) {
        JsonObject o = Json.pick(c, "type", "name", "brightSpot");
        o.addProperty("courseId", Json.getLong(c, "id"));
        JsonObject ins = Json.has(c, "institutionId") ? r.db.get("institutions", Json.getLong(c, "institutionId")) : null;
        Json.put(o, "institutionName", ins == null ? null : Json.getString(ins, "name"));
        o.addProperty("userName", Json.getString(r.db.user(Json.getLong(c, "teachingUserId")), "nickname"));
        o.addProperty("learnerNum", courseLearners(r, c));
        o.addProperty("score", courseScore(r, Json.getLong(c, "id")));
        o.addProperty("price", totalPrice(c));
        o.addProperty("windowDisplay", cover(r, c));
        return o;
    }

    private static JsonObject teacherCard(Req r, JsonObject u) {
        long id = Json.getLong(u, "id");
        List<JsonObject> courses = onShelf(r, c -> Json.getLong(c, "teachingUserId") == id);
        JsonObject o = Json.pick(u, "title", "brightSpot");
        o.addProperty("userId", id);
        o.addProperty("name", Json.getString(u, "nickname"));
        o.addProperty("headImgUrl", r.srv.fileUrl(Json.getString(u, "headImgUrl")));
        o.addProperty("learnerNum", learners(r, id));
        o.addProperty("score", score(r, id));
        o.addProperty("courseNum", courses.size());
        o.add("courseName", Json.array(courses.stream().map(c -> Json.getString(c, "name")).collect(Collectors.toList())));
        Set<String> cats = new LinkedHashSet<>();
        for (JsonObject c : courses) {
            JsonObject cat = r.db.category(Json.getLong(c, "categoryId"));
            if (cat != null) {
                cats.add(Json.getString(cat, "categoryName"));
            }
        }
        o.addProperty("categoryListStr", String.join("、", cats));
        JsonObject ins = Json.has(u, "institutionId") ? r.db.get("institutions", Json.getLong(u, "institutionId")) : null;
        Json.put(o, "institutionNameStr", ins == null ? null : Json.getString(ins, "name"));
        return o;
    }

    private static JsonObject courseDetail(Req r, JsonObject c) {
        JsonObject me = r.userOrNull();
        if (Json.getInt(c, "status") != ON_SHELF && (me == null || Json.getLong(me, "id") != Json.getLong(c, "teachingUserId"))) {
            throw Req.fail("课程已下架");
        }
        JsonObject o = Json.pick(c, "id", "name", "type", "originalPrice", "totalClassHour", "coursesService",
                "teachingUserId", "courseHour", "courseMinute", "coursePersonNum", "prelectObject", "teachingMethods");
        o.addProperty("collect", me != null && collectOf(r, Json.getLong(me, "id"), Json.getLong(c, "id")) != null);
        o.addProperty("totalPrice", totalPrice(c));
        o.addProperty("learnerNum", courseLearners(r, c));
        o.addProperty("score", courseScore(r, Json.getLong(c, "id")));
        o.addProperty("regionName", r.db.regionName(Json.getLong(c, "regionId")));
        Long first = null;
        for (JsonObject shift : TeacherCourseApi.shifts(c)) {
            long start = Json.getLong(shift, "startDate");
            if (start > 0 && (first == null || start < first)) {
                first = start;
            }
        }
        Json.put(o, "firstCourseTime", first);
        JsonObject t = r.db.user(Json.getLong(c, "teachingUserId"));
        o.addProperty("teacherHeadImgUrl", r.srv.fileUrl(Json.getString(t, "headImgUrl")));
        o.addProperty("teacherName", Json.getString(t, "nickname"));
        Json.put(o, "teacherTitle", Json.getString(t, "title"));
        Json.put(o, "teacherBrightSpot", Json.getString(t, "brightSpot"));
        o.add("addressRsp", TeacherCourseApi.address(r, c));
        o.add("courseIntroduceRsp", TeacherCourseApi.introduce(r, c));
        o.add("syllabusRsps", Json.getArray(c, "syllabusReqs"));
        return o;
    }

    private static JsonObject collectOf(Req r, long uid, long courseId) {
        return r.db.first("collects", x -> Json.getLong(x, "userId") == uid && Json.getLong(x, "relevanceId") == courseId);
    }

    static JsonObject evaluation(Req r, JsonObject e) {
        JsonObject o = Json.pick(e, "id", "attitude", "comprehensive", "content", "createdAt", "experience", "ifReply",
                "institution", "reply", "theEffect", "userId");
        JsonObject author = r.db.user(Json.getLong(e, "userId"));
        o.addProperty("nickname", Json.getString(author, "nickname"));
        o.addProperty("headImgUrl", r.srv.fileUrl(Json.getString(author, "headImgUrl")));
        o.addProperty("receiptUserType", Json.has(e, "institutionId") ? 1 : 2);
        o.addProperty("ifReply", Json.getBoolean(e, "ifReply"));
        return o;
    }

    /** A student (authorType 1) evaluates the course of an order, or its teacher (2) evaluates the student. */
    private static Object evaluate(Req r, int authorType) {
        long uid = r.uid();
        JsonObject order = r.db.need("orders", r.bodyLong("orderId"));
        boolean student = authorType == 1;
        if ((student ? Json.getLong(order, "userId") : Json.getLong(order, "receiptUserId")) != uid) {
            throw Req.fail("订单不存在");
        }
        int st = Json.getInt(order, "status");
        if (st != 6 && st != 8) {
            throw Req.fail("课程结课后才能评价");
        }
        String flag = student ? "ifUserEvaluate" : "ifReceiptUserEvaluate";
        if (Json.getBoolean(order, flag)) {
            throw Req.fail("已评价过该订单");
        }
        JsonObject b = r.body();
        JsonObject e = Json.object("authorType", authorType, "orderId", Json.getLong(order, "id"), "courseId", Json.getLong(order, "courseId"),
                "userId", uid, "receiptUserId", student ? Json.getLong(order, "receiptUserId") : Json.getLong(order, "userId"),
                "institutionId", student && Json.has(order, "institutionId") ? Json.getLong(order, "institutionId") : null,
                "content", Json.getString(b, "content"), "createdAt", Json.now(), "ifReply", false);
        double sum = 0;
        int n = 0;
        for (String k : new String[]{"attitude", "theEffect", "experience", "institution"}) {
            if (Json.has(b, k)) {
                int v = Json.getInt(b, k);
                e.addProperty(k, v);
                sum += v;
                n++;
            }
        }
        if (n == 0) {
            throw Req.fail("请评分");
        }
        e.addProperty("comprehensive", Math.round(sum / n * 10) / 10.0);
        r.db.add("evaluations", e);
        order.addProperty(flag, true);
        if (student && st == 8) {
            order.addProperty("status", 6);
        }
        MineApi.message(r, Json.getLong(e, "receiptUserId"), student ? 2 : 1, 5,
                (student ? "学员" : "教员") + "评价了订单 " + Json.getString(order, "orderNo"), 0, Json.getLong(order, "id"), null);
        return null;
    }
}
