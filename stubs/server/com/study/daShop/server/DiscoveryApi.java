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
            int channel = r.qi("recommendChannelId", 1);
            Long city = cityOf(r);
            JsonArray out = new JsonArray();
            for (JsonObject ad : r.db.find("ads", a -> J.i(a, "channel") == channel
                    && (city == null || !J.has(a, "cityId") || J.l(a, "cityId") == city))) {
                JsonObject o = J.pick(ad, "type", "linkOrContentId");
                if (J.i(ad, "type") == 1 && !J.s(ad, "linkOrContentId").startsWith("http")) {
                    o.addProperty("linkOrContentId", r.srv.baseUrl() + "/" + J.s(ad, "linkOrContentId"));
                }
                o.addProperty("imgUrl", r.srv.fileUrl(J.s(ad, "imgUrl")));
                out.add(o);
            }
            return out;
        });
        s.get(P + "index/pagerRecommendCourse", r -> {
            int goal = r.qi("goalId", 2);
            Long city = cityOf(r);
            List<JsonObject> list = onShelf(r, c -> (city == null || r.db.regionWithin(J.l(c, "regionId"), city))
                    && (goal != 3 || J.has(c, "institutionId")) && (goal != 4 || !J.has(c, "institutionId")));
            list.sort(Comparator.comparingInt((JsonObject c) -> courseLearners(r, c)).reversed());
            return page(r, list, c -> recommendCourse(r, c));
        });
        s.get(P + "index/pagerRecommendTeacher", r -> {
            int goal = r.qi("goalId", 2);
            Long city = cityOf(r);
            List<JsonObject> list = r.db.find("users", u -> J.b(u, "ifTeacher")
                    && (goal != 3 || J.has(u, "institutionId")) && (goal != 4 || !J.has(u, "institutionId"))
                    && !onShelf(r, c -> J.l(c, "teachingUserId") == J.l(u, "id")
                    && (city == null || r.db.regionWithin(J.l(c, "regionId"), city))).isEmpty());
            list.sort(Comparator.comparingInt((JsonObject u) -> learners(r, J.l(u, "id"))).reversed());
            return page(r, list, u -> teacherCard(r, u));
        });
        s.get(P + "index/pagerRecommendInstitution", r -> {
            int goal = r.qi("goalId", 1);
            Long city = cityOf(r);
            List<JsonObject> list = r.db.find("institutions", i -> (city == null
                    || r.db.regionWithin(J.l(i, "regionId"), city)) && (goal != 1 || J.b(i, "recommend")));
            list.sort(Comparator.comparingInt((JsonObject i) -> insLearners(r, J.l(i, "id"))).reversed());
            return page(r, list, i -> {
                JsonObject o = J.pick(i, "id", "name", "introduce");
                o.addProperty("id", J.s(i, "id"));
                o.addProperty("headImgUrl", r.srv.fileUrl(J.s(i, "headImgUrl")));
                o.addProperty("learnerNum", insLearners(r, J.l(i, "id")));
                o.addProperty("score", insScore(r, J.l(i, "id")));
                o.add("courseName", J.arr(onShelf(r, c -> J.l(c, "institutionId") == J.l(i, "id")).stream()
                        .map(c -> J.s(c, "name")).collect(Collectors.toList())));
                return o;
            });
        });
        s.get(P + "list/pager", r -> {
            int rankType = r.qi("rankType", 0);
            List<JsonObject> list;
            if (rankType == 2) {
                list = r.db.find("users", u -> J.b(u, "ifTeacher"));
                list.sort(Comparator.comparingInt((JsonObject u) -> learners(r, J.l(u, "id"))).reversed());
            } else {
                list = r.db.find("users", u -> !J.b(u, "ifTeacher") || J.b(u, "ifStudent"));
                list.sort(Comparator.comparingInt((JsonObject u) -> credit(r, J.l(u, "id"))).reversed());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : list) {
                long id = J.l(u, "id");
                rows.add(J.o("ranking", rows.size() + 1, "userId", id, "userName", J.s(u, "nickname"),
                        "headImgUrl", r.srv.fileUrl(J.s(u, "headImgUrl")), "introduce", J.s(u, "introduce"),
                        "score", rankType == 2 ? learners(r, id) : credit(r, id)));
            }
            return r.page(rows);
        });

        // search
        s.get(P + "search/searchCourse", r -> {
            String name = r.q("courseName");
            int type = r.qi("courseType", 0);
            Long category = r.ql("categoryId");
            Long teacher = r.ql("teacherId");
            Double min = r.qd("minPrice");
            Double max = r.qd("maxPrice");
            Long region = r.ql("district") != null ? r.ql("district") : r.ql("city") != null ? r.ql("city") : r.ql("province");
            List<JsonObject> list = onShelf(r, c -> (name == null || J.s(c, "name").contains(name)
                    || String.valueOf(J.s(c, "brightSpot")).contains(name))
                    && (type == 0 || J.i(c, "type") == type)
                    && (category == null || categoryWithin(r, J.l(c, "categoryId"), category))
                    && (teacher == null || J.l(c, "teachingUserId") == teacher)
                    && (min == null || totalPrice(c) >= min) && (max == null || totalPrice(c) <= max)
                    && (region == null || r.db.regionWithin(J.l(c, "regionId"), region)));
            sort(r, list, r.qi("priceType", 1), c -> courseLearners(r, c), c -> courseScore(r, J.l(c, "id")));
            return page(r, list, c -> {
                JsonObject o = J.pick(c, "id", "type", "name", "brightSpot");
                o.addProperty("learnerNum", courseLearners(r, c));
                o.addProperty("score", courseScore(r, J.l(c, "id")));
                o.addProperty("totalPrice", totalPrice(c));
                o.addProperty("windowDisplay", cover(r, c));
                return o;
            });
        });
        s.get(P + "search/searchTeacher", r -> {
            String name = r.q("nickName");
            int gender = r.qi("teacherGender", 0);
            Long area = r.ql("areaId");
            List<JsonObject> list = r.db.find("users", u -> J.b(u, "ifTeacher")
                    && (name == null || String.valueOf(J.s(u, "nickname")).contains(name))
                    && (gender == 0 || J.i(u, "sex") == gender)
                    && (area == null || area <= 0 || !onShelf(r, c -> J.l(c, "teachingUserId") == J.l(u, "id")
                    && r.db.regionWithin(J.l(c, "regionId"), area)).isEmpty()));
            sort(r, list, r.qi("orderType", 1), u -> learners(r, J.l(u, "id")), u -> score(r, J.l(u, "id")));
            return page(r, list, u -> teacherCard(r, u));
        });
        s.get(P + "search/searchInstitution", r -> {
            String name = r.q("keyword");
            Long area = r.ql("areaId");
            List<JsonObject> list = r.db.find("institutions", i -> (name == null || J.s(i, "name").contains(name))
                    && (area == null || area <= 0 || r.db.regionWithin(J.l(i, "regionId"), area)));
            sort(r, list, r.qi("type", 1), i -> insLearners(r, J.l(i, "id")), i -> insScore(r, J.l(i, "id")));
            return page(r, list, i -> {
                long id = J.l(i, "id");
                JsonObject o = J.pick(i, "id", "name", "introduce");
                o.addProperty("headImgUrl", r.srv.fileUrl(J.s(i, "headImgUrl")));
                o.addProperty("learnerNum", insLearners(r, id));
                o.addProperty("score", insScore(r, id));
                o.addProperty("courseNum", onShelf(r, c -> J.l(c, "institutionId") == id).size());
                o.addProperty("teacherNum", r.db.find("users", u -> J.l(u, "institutionId") == id).size());
                return o;
            });
        });

        // course detail, member pages
        s.get(P + "studentCourse/detail", r -> courseDetail(r, r.db.need("courses", r.ql("id", 0))));
        s.get(P + "insCourse/paginate", r -> {
            long id = r.ql("insId", 0);
            List<JsonObject> list = onShelf(r, c -> J.l(c, "institutionId") == id || J.l(c, "teachingUserId") == id);
            return page(r, list, c -> TeacherCourseApi.teacherCourse(r, c));
        });
        s.get(P + "user/userPage", r -> {
            long id = r.ql("id", 0);
            int type = r.qi("type", 2);
            if (type == 3) {
                JsonObject i = r.db.need("institutions", id);
                return J.o("teacherInfo", J.pick(i, "brightSpot", "introduce", "name"), "teacherLevel", J.i(i, "level"),
                        "learnerNum", insLearners(r, id), "brightSpot", J.s(i, "brightSpot"));
            }
            JsonObject u = r.db.need("users", id);
            JsonObject info = AccountApi.userInfo(r, u);
            JsonObject student = info.deepCopy();
            student.addProperty("learnerNum", credit(r, id));
            return J.o("teacherInfo", info, "teacherLevel", J.i(u, "teacherLevel"), "studentInfo", student,
                    "studentLevel", J.i(u, "level"), "brightSpot", J.s(u, "brightSpot"), "learnerNum", learners(r, id));
        });

        // collections and reports
        s.post(P + "collect/addCourse", r -> {
            long uid = r.uid();
            long courseId = J.has(r.b(), "courseId") ? r.bl("courseId") : r.bl("relevanceId");
            r.db.need("courses", courseId);
            if (collectOf(r, uid, courseId) == null) {
                r.db.add("collects", J.o("userId", uid, "relevanceId", courseId, "type", 1));
            }
            return null;
        });
        s.post(P + "collect/cancelByRelevanceIdAndType", r -> {
            JsonObject c = collectOf(r, r.uid(), r.bl("relevanceId"));
            if (c == null) {
                throw Req.fail("未收藏该课程");
            }
            r.db.remove("collects", c);
            return null;
        });
        s.post(P + "collect/batchCancel", r -> {
            List<Long> ids = J.longs(J.a(r.b(), "id"));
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
            int type = r.qi("type", 1);
            List<JsonObject> list = Db.newest(r.db.find("collects", c -> J.l(c, "userId") == uid
                    && (type <= 0 || J.i(c, "type") == type)));
            return page(r, list, c -> {
                JsonObject course = r.db.get("courses", J.l(c, "relevanceId"));
                JsonObject bo = course == null ? J.o("name", "课程已删除") : J.pick(course, "name", "brightSpot");
                if (course != null) {
                    bo.addProperty("totalPrice", totalPrice(course));
                    bo.addProperty("windowDisplayKey", cover(r, course));
                }
                return J.o("id", J.s(c, "id"), "relevanceId", J.l(c, "relevanceId"), "courseBo", bo);
            });
        });
        s.post(P + "courseReportRecord/report", r -> {
            r.db.need("courses", r.bl("courseId"));
            r.need("content", "举报内容不能为空");
            MineApi.add(r, "courseReports");
            return null;
        });

        // evaluations
        s.get(P + "evaluation/pager", r -> {
            Long receipt = r.ql("receiptUserId");
            Long course = r.ql("courseId");
            List<JsonObject> list = Db.newest(r.db.find("evaluations", e -> J.i(e, "authorType") == 1
                    && (receipt == null || J.l(e, "receiptUserId") == receipt || J.l(e, "institutionId") == receipt)
                    && (course == null || J.l(e, "courseId") == course)));
            return page(r, list, e -> evaluation(r, e));
        });
        s.get(P + "evaluation/courseComprehensive", r -> {
            long course = r.ql("courseId", 0);
            return comprehensive(r.db.find("evaluations", e -> J.i(e, "authorType") == 1 && J.l(e, "courseId") == course));
        });
        s.get(P + "evaluation/teacherComprehensive", r -> {
            long uid = r.ql("userId") != null ? r.ql("userId") : r.uid();
            return comprehensive(r.db.find("evaluations", e -> J.i(e, "authorType") == 1 && J.l(e, "receiptUserId") == uid));
        });
        s.get(P + "evaluation/getTeacherEvaluationByOrderId", r -> {
            long uid = r.ql("userId", 0);
            JsonArray out = new JsonArray();
            for (JsonObject e : Db.newest(r.db.find("evaluations", e -> J.i(e, "authorType") == 2
                    && J.l(e, "receiptUserId") == uid))) {
                JsonObject o = evaluation(r, e);
                o.addProperty("pageReplyType", 1);
                out.add(o);
            }
            return out;
        });
        s.get(P + "evaluation/pagerEvaluationTeacher", r -> {
            long uid = r.uid();
            String hasImage = r.q("hasImage");
            Integer star = r.qi("star");
            Integer type = r.qi("type");
            List<JsonObject> list = Db.newest(r.db.find("evaluations", e -> J.i(e, "authorType") == 1
                    && J.l(e, "receiptUserId") == uid
                    && (!"true".equals(hasImage) || J.a(e, "imgs").size() > 0)
                    && (star == null || star <= 0 || Math.round(J.d(e, "comprehensive") / 2) == star)
                    && (type == null || type != 1 || !J.b(e, "ifReply") && J.d(e, "comprehensive") < BAD)));
            if (r.qi("sort", 0) == 2) {
                java.util.Collections.reverse(list);
            }
            return page(r, list, e -> evaluation(r, e));
        });
        s.post(P + "evaluation/studentEvaluation", r -> evaluate(r, 1));
        s.post(P + "evaluation/teacherEvaluation", r -> evaluate(r, 2));
        s.post(P + "evaluation/reply", r -> {
            JsonObject e = r.db.need("evaluations", r.bl("id"));
            if (J.l(e, "receiptUserId") != r.uid()) {
                throw Req.fail("只能回复给自己的评价");
            }
            if (J.b(e, "ifReply")) {
                throw Req.fail("已回复过该评价");
            }
            e.addProperty("reply", r.need("reply", "回复内容不能为空"));
            e.addProperty("ifReply", true);
            return null;
        });
    }

    // ---- helpers shared with other areas ----

    static List<JsonObject> onShelf(Req r, Predicate<JsonObject> p) {
        return r.db.find("courses", c -> J.i(c, "status") == ON_SHELF && p.test(c));
    }

    static double totalPrice(JsonObject c) {
        return Math.round(J.d(c, "unitPrice") * J.i(c, "totalClassHour") * 100) / 100.0;
    }

    static String cover(Req r, JsonObject c) {
        return r.srv.fileUrl(J.s(J.obj(c, "courseIntroduceReq"), "windowDisplayKey"));
    }

    /** An order counts once it is paid and not refunded in full. */
    static boolean paid(JsonObject o) {
        int s = J.i(o, "status");
        return s >= 2 && s != 7 && s <= 8;
    }

    static int courseLearners(Req r, JsonObject c) {
        long id = J.l(c, "id");
        Set<Long> students = new HashSet<>();
        r.db.find("orders", o -> J.l(o, "courseId") == id && paid(o)).forEach(o -> students.add(J.l(o, "userId")));
        return J.i(c, "baseLearnerNum") + students.size();
    }

    /** Learners of a teacher: seed base plus every distinct paying student. */
    static int learners(Req r, long teacherId) {
        JsonObject u = r.db.user(teacherId);
        Set<Long> students = new HashSet<>();
        r.db.find("orders", o -> J.l(o, "receiptUserId") == teacherId && paid(o)).forEach(o -> students.add(J.l(o, "userId")));
        int base = 0;
        for (JsonObject c : r.db.find("courses", c -> J.l(c, "teachingUserId") == teacherId)) {
            base += J.i(c, "baseLearnerNum");
        }
        return (u == null ? 0 : base) + students.size();
    }

    static int insLearners(Req r, long insId) {
        int n = 0;
        for (JsonObject c : r.db.find("courses", c -> J.l(c, "institutionId") == insId)) {
            n += courseLearners(r, c);
        }
        return n;
    }

    /** A student's credit: class hours confirmed. */
    static int credit(Req r, long userId) {
        JsonObject u = r.db.user(userId);
        return J.i(u, "baseCredit") + r.db.find("classRecords", c -> J.l(c, "studentId") == userId
                && J.i(c, "signStatus") == 3).size();
    }

    static double score(Req r, long userId) {
        return avg(r.db.find("evaluations", e -> J.i(e, "authorType") == 1 && J.l(e, "receiptUserId") == userId));
    }

    static double courseScore(Req r, long courseId) {
        return avg(r.db.find("evaluations", e -> J.i(e, "authorType") == 1 && J.l(e, "courseId") == courseId));
    }

    static double insScore(Req r, long insId) {
        return avg(r.db.find("evaluations", e -> J.i(e, "authorType") == 1 && J.l(e, "institutionId") == insId));
    }

    private static double avg(List<JsonObject> evaluations) {
        if (evaluations.isEmpty()) {
            return 10.0;
        }
        double sum = 0;
        for (JsonObject e : evaluations) {
            sum += J.d(e, "comprehensive");
        }
        return Math.round(sum / evaluations.size() * 10) / 10.0;
    }

    private static JsonObject comprehensive(List<JsonObject> list) {
        JsonObject o = J.o("evaluationCount", list.size());
        for (String k : new String[]{"attitude", "comprehensive", "experience", "institution", "theEffect"}) {
            double sum = 0;
            for (JsonObject e : list) {
                sum += J.d(e, k);
            }
            o.addProperty(k, list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0);
        }
        return o;
    }

    static boolean categoryWithin(Req r, long id, long ancestor) {
        for (JsonObject c = r.db.category(id); c != null; c = J.l(c, "parentId") == 0 ? null : r.db.category(J.l(c, "parentId"))) {
            if (J.l(c, "id") == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Teacher or institution name that receives a course's orders. */
    static String receiptName(Req r, JsonObject c) {
        JsonObject ins = J.has(c, "institutionId") ? r.db.get("institutions", J.l(c, "institutionId")) : null;
        return ins != null ? J.s(ins, "name") : J.s(r.db.user(J.l(c, "teachingUserId")), "nickname");
    }

    private static Long cityOf(Req r) {
        Long city = r.ql("cityCode");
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
        JsonObject o = J.pick(c, "type", "name", "brightSpot");
        o.addProperty("courseId", J.l(c, "id"));
        JsonObject ins = J.has(c, "institutionId") ? r.db.get("institutions", J.l(c, "institutionId")) : null;
        J.put(o, "institutionName", ins == null ? null : J.s(ins, "name"));
        o.addProperty("userName", J.s(r.db.user(J.l(c, "teachingUserId")), "nickname"));
        o.addProperty("learnerNum", courseLearners(r, c));
        o.addProperty("score", courseScore(r, J.l(c, "id")));
        o.addProperty("price", totalPrice(c));
        o.addProperty("windowDisplay", cover(r, c));
        return o;
    }

    private static JsonObject teacherCard(Req r, JsonObject u) {
        long id = J.l(u, "id");
        List<JsonObject> courses = onShelf(r, c -> J.l(c, "teachingUserId") == id);
        JsonObject o = J.pick(u, "title", "brightSpot");
        o.addProperty("userId", id);
        o.addProperty("name", J.s(u, "nickname"));
        o.addProperty("headImgUrl", r.srv.fileUrl(J.s(u, "headImgUrl")));
        o.addProperty("learnerNum", learners(r, id));
        o.addProperty("score", score(r, id));
        o.addProperty("courseNum", courses.size());
        o.add("courseName", J.arr(courses.stream().map(c -> J.s(c, "name")).collect(Collectors.toList())));
        Set<String> cats = new LinkedHashSet<>();
        for (JsonObject c : courses) {
            JsonObject cat = r.db.category(J.l(c, "categoryId"));
            if (cat != null) {
                cats.add(J.s(cat, "categoryName"));
            }
        }
        o.addProperty("categoryListStr", String.join("、", cats));
        JsonObject ins = J.has(u, "institutionId") ? r.db.get("institutions", J.l(u, "institutionId")) : null;
        J.put(o, "institutionNameStr", ins == null ? null : J.s(ins, "name"));
        return o;
    }

    private static JsonObject courseDetail(Req r, JsonObject c) {
        JsonObject me = r.userOrNull();
        if (J.i(c, "status") != ON_SHELF && (me == null || J.l(me, "id") != J.l(c, "teachingUserId"))) {
            throw Req.fail("课程已下架");
        }
        JsonObject o = J.pick(c, "id", "name", "type", "originalPrice", "totalClassHour", "coursesService",
                "teachingUserId", "courseHour", "courseMinute", "coursePersonNum", "prelectObject", "teachingMethods");
        o.addProperty("collect", me != null && collectOf(r, J.l(me, "id"), J.l(c, "id")) != null);
        o.addProperty("totalPrice", totalPrice(c));
        o.addProperty("learnerNum", courseLearners(r, c));
        o.addProperty("score", courseScore(r, J.l(c, "id")));
        o.addProperty("regionName", r.db.regionName(J.l(c, "regionId")));
        Long first = null;
        for (JsonObject shift : TeacherCourseApi.shifts(c)) {
            long start = J.l(shift, "startDate");
            if (start > 0 && (first == null || start < first)) {
                first = start;
            }
        }
        J.put(o, "firstCourseTime", first);
        JsonObject t = r.db.user(J.l(c, "teachingUserId"));
        o.addProperty("teacherHeadImgUrl", r.srv.fileUrl(J.s(t, "headImgUrl")));
        o.addProperty("teacherName", J.s(t, "nickname"));
        J.put(o, "teacherTitle", J.s(t, "title"));
        J.put(o, "teacherBrightSpot", J.s(t, "brightSpot"));
        o.add("addressRsp", TeacherCourseApi.address(r, c));
        o.add("courseIntroduceRsp", TeacherCourseApi.introduce(r, c));
        o.add("syllabusRsps", J.a(c, "syllabusReqs"));
        return o;
    }

    private static JsonObject collectOf(Req r, long uid, long courseId) {
        return r.db.first("collects", x -> J.l(x, "userId") == uid && J.l(x, "relevanceId") == courseId);
    }

    static JsonObject evaluation(Req r, JsonObject e) {
        JsonObject o = J.pick(e, "id", "attitude", "comprehensive", "content", "createdAt", "experience", "ifReply",
                "institution", "reply", "theEffect", "userId");
        JsonObject author = r.db.user(J.l(e, "userId"));
        o.addProperty("nickname", J.s(author, "nickname"));
        o.addProperty("headImgUrl", r.srv.fileUrl(J.s(author, "headImgUrl")));
        o.addProperty("receiptUserType", J.has(e, "institutionId") ? 1 : 2);
        o.addProperty("ifReply", J.b(e, "ifReply"));
        return o;
    }

    /** A student (authorType 1) evaluates the course of an order, or its teacher (2) evaluates the student. */
    private static Object evaluate(Req r, int authorType) {
        long uid = r.uid();
        JsonObject order = r.db.need("orders", r.bl("orderId"));
        boolean student = authorType == 1;
        if ((student ? J.l(order, "userId") : J.l(order, "receiptUserId")) != uid) {
            throw Req.fail("订单不存在");
        }
        int st = J.i(order, "status");
        if (st != 6 && st != 8) {
            throw Req.fail("课程结课后才能评价");
        }
        String flag = student ? "ifUserEvaluate" : "ifReceiptUserEvaluate";
        if (J.b(order, flag)) {
            throw Req.fail("已评价过该订单");
        }
        JsonObject b = r.b();
        JsonObject e = J.o("authorType", authorType, "orderId", J.l(order, "id"), "courseId", J.l(order, "courseId"),
                "userId", uid, "receiptUserId", student ? J.l(order, "receiptUserId") : J.l(order, "userId"),
                "institutionId", student && J.has(order, "institutionId") ? J.l(order, "institutionId") : null,
                "content", J.s(b, "content"), "createdAt", J.now(), "ifReply", false);
        double sum = 0;
        int n = 0;
        for (String k : new String[]{"attitude", "theEffect", "experience", "institution"}) {
            if (J.has(b, k)) {
                int v = J.i(b, k);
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
        MineApi.message(r, J.l(e, "receiptUserId"), student ? 2 : 1, 5,
                (student ? "学员" : "教员") + "评价了订单 " + J.s(order, "orderNo"), 0, J.l(order, "id"), null);
        return null;
    }
}
