/*
 * Central table of server endpoint paths for the client app. BASE_URL holds the scheme, host and
 * port, and the rest are paths under client-api, grouped roughly by server controller: login,
 * index, user, course, orders, after-sale, search and more. The class has only string fields and
 * no methods, so joining a path to BASE_URL and sending the request happen in whatever code reads
 * these fields. Several constants hold identical strings under different names, so both names
 * reach one endpoint, and editing one does not update the other.
 */
package com.study.daShop.httpdata;

/**
 * Every member is static, so the class works as a namespace and nothing in it depends on an
 * instance.
 */
public class ApiURL {
    /**
     * The JVM system property api.base.url, when set, replaces the fixed address.
     */
    public static String BASE_URL = System.getProperty("api.base.url", "https://203.0.113.10:8182");

    /**###########################登陆模块 ###########################################################*/

    /**
     * 密码登陆
     */
    public static final String PASSWORD_LOGIN = "client-api/login/pwdLogin";

    /**
     * 验证码登陆
     */
    public static final String CAPTCHA_LOGIN = "client-api/login/captchaLogin";

    /**
     * 登陆验证码
     */
    public static final String LOGIN_CAPTCHA = "client-api/login/loginCaptcha";

    /**
     * 注册页发送验证码
     */
    public static final String SIGN_IN_CAPTCHA = "client-api/login/singInCaptcha";
    /**
     * 注册账号
     */
    public static final String SIGN_IN = "client-api/login/signIn";
    /**
     * 获取最新apk版本信息
     */
    public static final String GET_APP_VERSION = "client-api/appVersion/get";

    /**
     * 修改密码验证码
     */
    public static final String FORGET_PASSWORD_CAPTCHA = "client-api/login/forgetPwdCaptcha";

    /**
     * 忘记密码（修改密码）
     */
    public static final String RESET_PASSWORD = "client-api/login/forgetPwd";

    /**###########################首页模块 ###########################################################*/


    /**
     * 首页-推荐机构
     */
    public static final String GET_RECOMMEND_INSTITUTION = "client-api/index/pagerRecommendInstitution";
    /**
     * 首页-推荐老师
     */
    public static final String GET_RECOMMEND_TEACHER = "client-api/index/pagerRecommendTeacher";

    /**
     * 获取首页广告列表
     */
    public static final String HOME_AD_LIST = "client-api/index/listAdvertising";
    /**
     * 首页-推荐课程
     */
    public static final String GET_HOME_RECOMMEND_COURSE = "client-api/index/pagerRecommendCourse";



    /**###########################company     ###########################################################*/

    /**
     * 机构课程列表
     */
    public static final String INS_COURSE_LIST = "client-api/insCourse/paginate";
    /**
     * Sits in the company group but points at the list controller's pager, not the insCourse path
     * above. The pager suffix matches other paged lists such as the collect pager.
     */
    public static final String GET_HOST_LIST = "client-api/list/pager";

    /**###########################user     ###########################################################*/
    /**
     * 我的收藏列表
     */
    public static final String COLLECT = "client-api/collect/pager";
    /**
     * 收藏课程、取消收藏、批量取消收藏
     */
    public static final String ADD_COLLECT_COURSE = "client-api/collect/addCourse";
    /**
     * Shares the collect controller with the add and batch paths. The segment names cancellation
     * by a relevance id plus a type rather than by a collect record id.
     */
    public static final String CANCEL_COLLECT = "client-api/collect/cancelByRelevanceIdAndType";
    /**
     * Batch counterpart of the single cancel above, on its own path under the same collect
     * controller.
     */
    public static final String BATCH_CANCEL_COLLECT = "client-api/collect/batchCancel";
    /**
     * 投诉、建议
     */
    public static final String ADD_COMPLAIN = "client-api/complain/add";
    /**
     * Suggestion counterpart of the complaint path above. The two share the add suffix but live
     * under different controllers.
     */
    public static final String ADD_SUGGEST = "client-api/suggest/add";
    /**
     * 按类型获取联系方式
     */
    public static final String GET_CONTACT_BY_TYPE = "client-api/contact/getByType";
    /**
     * 获取配置信息
     */
    public static final String GET_CONFIGURATION_URL = "client-api/configuration/get";
    /**
     * 获取oss凭证（批量、单个）
     */
    public static final String GET_CREDENTIALS_WITH_BATCH = "client-api/oss/getCredentialsWithBatch";
    /**
     * Single-item counterpart of the batch credentials path above. Both sit under the oss
     * controller, together with the file url path below.
     */
    public static final String GET_CREDENTIALS = "client-api/oss/getCredentials";
    /**
     * 获取oss文件url
     */
    public static final String GET_File_URL = "client-api/oss/getUrl";
    /**
     * 获取用户信息
     */
    public static final String GET_USER_INFO = "client-api/user/getUserInfo";
    /**
     * 获取用户身份
     */
    public static final String GET_IDENTITY = "client-api/user/getIdentity";
    /**
     * 用户分页列表
     */
    public static final String MEMBER_PAGER = "client-api/user/userPage";
    /**
     * 设置用户头像
     */
    public static final String SET_HEAD_IMAGE_URL = "client-api/user/setHeadImgUrl";
    /**
     * 设置用户昵称
     */
    public static final String SET_NICKNAME = "client-api/user/setNickname";
    /**
     * 设置用户性别
     */
    public static final String SET_SEX = "client-api/user/setSex";
    /**
     * 设置我的头衔
     */
    public static final String SET_TITLE = "client-api/user/setTitle";
    /**
     * 设置我的简介
     */
    public static final String SET_INTRODUCE = "client-api/user/setIntroduce";
    /**
     * 设置用户亮点
     */
    public static final String SET_BRIGHT_SPOT = "client-api/user/setBrightSpot";

    /**
     * 获取银行列表
     */
    public static final String GET_BANK_NAME_LIST = "client-api/withdraw/getBankCode";

    /**
     * 获取银行卡目前绑定情况
     */
    public static final String GET_BANK_CARD = "client-api/withdraw/getBankCard";
    /**
     * 修改银行卡获取验证码
     */
    public static final String GET_UPDATE_BANK_CARD_CAPTCHA = "client-api/withdraw/captcha";
    /**
     * 更新银行卡信息
     */
    public static final String UPDATE_BANK_CARD = "client-api/withdraw/updateBankCard";

    /**
     * 添加提现记录
     */
    public static final String ADD_WITHDRAW_RECORD = "client-api/withdraw/addWithdrawRecord";
    /**
     * （分页）提现记录列表
     */
    public static final String WITHDRAW_RECORD = "client-api/withdraw/pagerRecord";
    /**
     * 获取定制课程详情
     */
    public static final String GET_CUSTOM_COURSE_DETAIL = "client-api/customCourse/detail";
    /**
     * 获取定制课程列表
     */
    public static final String GET_CUSTOM_COURSE_LIST = "client-api/customCourse/paginate";

    /**
     * 获取活动列表
     */
    public static final String GET_ACTIVITY_LIST = "client-api/activity/paginate";
    /**
     * 获取活动详情
     */
    public static final String GET_ACTIVITY_DETAIL = "client-api/activity/detail";
    /**
     * 获取课程分类树
     */
    public static final String GET_CATEGORY_TREE = "client-api/category/tree";
    /**
     * 取消身份认证
     */
    public static final String CANCEL_IDENTITY_AUTH = "client-api/identityAuth/cancel";
    /**
     * 获取身份认证信息
     */
    public static final String GET_IDENTITY_AUTH = "client-api/identityAuth/gitIdentityAuth";
    /**
     * Teacher application under identityAuth. The student and status paths that follow share this
     * controller with the cancel and gitIdentityAuth paths above.
     */
    public static final String APPLY_TEACHER_AUTH = "client-api/identityAuth/applyTeacher";
    /**
     * Student counterpart of the teacher application path directly above.
     */
    public static final String APPLY_STUDENT_AUTH = "/client-api/identityAuth/applyStudent";
    /**
     * Status lookup on the same identityAuth controller. It is a separate endpoint from the
     * gitIdentityAuth path above.
     */
    public static final String GET_IDENTITY_AUTH_STATUS = "client-api/identityAuth/getIdentityAuthStatus";
    /**
     * 获取老师课程列表
     */
    public static final String GET_TEACHER_COURSE_LIST = "client-api/course/paginate";
    /**
     * 删除课程
     */
    public static final String DELETE_COURSE = "client-api/course/delete";
    /**
     * 创建课程
     */
    public static final String CREATE_COURSE = "client-api/course/create";
    /**
     * 修改课程状态
     */
    public static final String MODIFY_COURSE_STATUS = "client-api/course/modifyStatus";
    /**
     * 修改课程排序
     */
    public static final String MODIFY_SORT = "client-api/course/modifySort";
    /**
     * 修改课程上课区域
     */
    public static final String SWITCH_TEACHER_CLASS_AREA = "client-api/course/modifyClassArea";
    /**
     * 获取老师课程详情
     */
    public static final String TEACHER_GET_COURSE_DETAIL = "client-api/course/detail";
    /**
     * 修改课程
     */
    public static final String UP_COURSE = "client-api/course/update";
    /**
     * 复制课程
     */
    public static final String COPY_TEACHER_COURSE = "client-api/course/copy";
    /**
     * 根据订单获取老师评价
     */
    public static final String GET_TEACHER_EVALUATION_BY_ORDER_ID = "client-api/evaluation/getTeacherEvaluationByOrderId";
    /**
     * pagerEvaluationTeacher is a paged query. The by-order lookup above is instead keyed by an
     * order id, per its segment.
     */
    public static final String GET_TEACHER_EVALUATION_LIST = "client-api/evaluation/pagerEvaluationTeacher";
    /**
     * 获取老师评价综合数据
     */
    public static final String GET_TEACHER_EVALUATION_COMPREHENSIVE = "client-api/evaluation/teacherComprehensive";
    /**
     * 学生评价
     */
    public static final String STUDENT_EVALUATION = "client-api/evaluation/studentEvaluation";
    /**
     * Holds the same string as STUDENT_EVALUATION directly above, so both names reach one
     * endpoint. Changing one leaves the other on the old path.
     */
    public static final String ADD_STUDENT_EVALUATION = "client-api/evaluation/studentEvaluation";
    /**
     * Course-level summary on the evaluation controller, parallel to the teacherComprehensive path
     * above.
     */
    public static final String GET_COURSE_COMPREHENSIVE = "client-api/evaluation/courseComprehensive";
    /**
     * 评价列表
     */
    public static final String GET_STUDENT_EVALUATION_LIST = "client-api/evaluation/pager";
    /**
     * 老师评价
     */
    public static final String TEACHER_EVALUATION = "client-api/evaluation/teacherEvaluation";
    /**
     * 学生端按日期获取课时记录
     */
    public static final String STU_CLASS_RECORD_LIST = "client-api/studentClassRecord/listBySpecificCourseDate";
    /**
     * 获取老师课时时间
     */
    public static final String STU_GET_TEACHER_COURSE_TIME = "client-api/userCourseTime/listForStu";
    /**
     * 学生端签到
     */
    public static final String STU_SIGN_CLASS = "client-api/studentClassRecord/signClass";
    /**
     * Same string as STU_SIGN_CLASS above. Both names address one studentClassRecord endpoint and
     * have to be edited together to stay in step.
     */
    public static final String SIGN_STUDENT_CLASS = "client-api/studentClassRecord/signClass";
    /**
     * 学生端获取上课日期
     */
    public static final String STU_LIST_CLASS_COURSE_DATE = "client-api/studentClassRecord/listClassCourseDate";
    //学生端确认上课
    public static final String STU_CONFIRM_CLASS = "client-api/studentClassRecord/confirmClass";
    /**
     * Same string as STU_CONFIRM_CLASS above. The two names are interchangeable, and an edit to
     * one does not carry over to the other.
     */
    public static final String CONFIRM_STUDENT_CLASS = "client-api/studentClassRecord/confirmClass";


    //老师是否设置过课程时间
    public static final String TEACHER_CHECK_IF_SET_COURSE_TIME = "client-api/userCourseTime/checkIfSetCourseTime";
    /**
     * 服务费餐包记录
     */
    public static final String GET_SERVICE_FEED_PACKAGE_RECORD = "client-api/serviceFeePackageRecord/paginate";
    /**
     * 可用服务费餐包列表
     */
    public static final String GET_USEFULLY_LIST = "client-api/serviceFeePackageRecord/getUsefullyList";

    //老师端签到
    public static final String SIGN_TEACHER_CLASS = "client-api/teacherClassRecord/signClass";
    //老师端确认上课
    public static final String CONFIRM_TEACHER_CLASS = "client-api/teacherClassRecord/confirmClass";
    //老师端获取上课日期
    public static final String GET_TEACHER_CLASS_DATE = "client-api/teacherClassRecord/listClassCourseDate";

    /**
     * 查询订单老师确认的意向时间
     */
    public static final String GET_TEACHER_INTENT_CLASS_TIME = "client-api/teacherCourseOrder/detail/courseTime";
    /**
     * Differs from the path above only in its last segment: userCourseTimeByOrderId here versus
     * courseTime there. So INTEND and INTENT, despite the near-identical names, reach distinct
     * endpoints.
     */
    public static final String GET_TEACHER_INTEND_CLASS_TIME = "client-api/teacherCourseOrder/detail/userCourseTimeByOrderId";
    //查看上课记录详情接口
    public static final String GET_CLASS_RECORD = "client-api/teacherCourseOrder/detail/classRecord";
    //老师端获取课程时间
    public static final String TEACHER_GET_COURSE_TIME = "client-api/userCourseTime/list";
    /**
     * 老师端添加、重置课程时间
     */
    public static final String TEACHER_CREATE_COURSE_TIME = "client-api/userCourseTime/create";
    /**
     * Reset counterpart of the create path above, on the same userCourseTime controller.
     */
    public static final String TEACHER_RESET_COURSE_TIME = "client-api/userCourseTime/reset";
    /**
     * 获取老师时间列表
     */
    public static final String TEACHER_COURSE_TIME = "client-api/userCourseTime/listTeacherBySpecificCourseDate";
    /**
     * 获取区域列表
     */
    public static final String REGION_LIST = "client-api/region/regionList";
    /**
     * 地区获取
     */
    public static final String GET_REGION_LIST = "client-api/region/regionList";
    /**
     * 获取当前市有哪些区
     */
    public static final String GET_LIST_AREA_REGION_BY_CITY_NAME = "client-api/region/listAreaRegionByCityName";

    /**
     * 按名称模糊查询区域
     */
    public static final String GET_LOCATION_DATA = "client-api/region/listAllRegionByNameLike";
    /**
     * Unfiltered region list, next to the name-like search above. REGION_LIST and GET_REGION_LIST
     * earlier both hold the separate regionList path, so those two names are interchangeable.
     */
    public static final String LIST_ALL_REGION = "client-api/region/listAllRegion";


    /**
     * 地址增删改查
     */
    public static final String ADD_ADDRESS = "client-api/address/add";
    /**
     * Listing path of the address group. With add above and update and delete below, all four
     * share the client-api/address prefix.
     */
    public static final String GET_ADDRESS_LIST = "client-api/address/list";
    public static final String UPDATE_ADDRESS = "client-api/address/update";
    /**
     * Delete closes the address group. Any change to the address controller prefix has to touch
     * all four constants.
     */
    public static final String DELETE_ADDRESS = "client-api/address/delete";


    /**
     * 获取钱包，收支明细
     */
    public static final String WALLET_GET = "client-api/wallet/get";
    /**
     * Same wallet controller as WALLET_GET. This transaction segment is the detail half of the
     * pair described above.
     */
    public static final String WALLET_TRANSACTION = "client-api/wallet/transaction";

    /**
     * Activity paths are split across the class. Detail and list sit in the user group above, end,
     * delete and update sit here, and create comes further down. A change to the activity
     * controller prefix therefore has to touch all of them.
     */
    public static final String END_ACTIVITY = "client-api/activity/end";
    //老师端分页获取订单
    public static final String GET_TEACHER_COURSE_ORDER_LIST = "client-api/teacherCourseOrder/paginateBySearchKey";
    public static final String DELETE_ACTIVITY = "client-api/activity/delete";
    public static final String UPDATE_ACTIVITY = "client-api/activity/update";
    /**
     * Pages the course orders tied to an activity. It lives on the activity controller, not on
     * studentCourseOrder or teacherCourseOrder.
     */
    public static final String GET_ACTIVITY_COURSE_ORDER = "client-api/activity/paginateActivityCourseOrder";
    /**
     * Course list used while creating an activity. It is a course-controller path, separate from
     * the plain course paginate used for GET_TEACHER_COURSE_LIST.
     */
    public static final String GET_ACT_COURSE_LIST = "client-api/course/paginateForCreateActivity";
    /**
     * message
     */
    public static final String GET_MESSAGE_TYPE_LIST = "client-api/message/pager";
    /**
     * Overview path beside the paged message list above. The readAll path below carries no item id
     * in its path.
     */
    public static final String GET_MESSAGE_OVERVIEW = "client-api/message/overview";
    public static final String READ_ALL_MESSAGE = "client-api/message/readAll";

    //学生
    public static final String GET_STUDENT_COURSE_ORDER_LIST = "client-api/studentCourseOrder/paginate";
    /**
     * Cancel path for a student order. It is grouped with the conclude and delete paths that
     * follow, all under studentCourseOrder.
     */
    public static final String CANCEL_STUDENT_COURSE_ORDER = "client-api/studentCourseOrder/cancel";
    /**
     * Named CONFIRM, but its path segment is concluded. A search by path text needs the word
     * concluded, not confirm.
     */
    public static final String CONFIRM_STUDENT_COURSE_ORDER = "client-api/studentCourseOrder/concluded";
    public static final String DELETE_STUDENT_COURSE_ORDER = "client-api/studentCourseOrder/delete";
    //订单各状态数量
    public static final String GET_STUDENT_COURSE_ORDER_STATUS_COUNT = "client-api/studentCourseOrder/statusCount";
    //根据学生端id获取详情
    public static final String GET_STUDENT_COURSE_ORDER_DETAIL = "client-api/studentCourseOrder/detail";
    //学生课程详情
    public static final String GET_STU_COURSE_DETAIL = "client-api/studentCourse/detail";
    //获得订单老师确认的课时时间
    public static final String GET_STUDENT_INTEND_CLASS_TIME = "client-api/studentCourseOrder/detail/userCourseTime";
    //同意修改
    public static final String AGREE_MODIFY = "client-api/studentCourseOrder/agreeModify";
    //老师端修改上课人电话
    public static final String MODIFY_TEACHING_USER_PHONE = "client-api/teacherCourseOrder/modifyTeachingUserPhone";
    //查看该团购状态
    public static final String GET_STUDENT_GROUP_BUYING_DETAIL = "client-api/studentCourseOrder/detail/activityInfo";

    /**
     * First of the confirm sub-paths under studentCourseOrder/confirm. The pay, course time,
     * submit, custom course and shifts paths below share this prefix.
     */
    public static final String GET_CONFIRM_COURSE_INFO = "client-api/studentCourseOrder/confirm/courseInfo";

    //支付接口
    public static final String PAY = "client-api/studentCourseOrder/confirm/pay";

    //确认订单时获取课程时间
    public static final String GET_STUDENT_INTENT_CLASS_TIME = "client-api/studentCourseOrder/confirm/userCourseTime";
    //提交课程订单
    public static final String SUBMIT_STUDENT_COURSE = "client-api/studentCourseOrder/confirm/submitCourse";
    /**
     * Custom-course counterpart of the course info path above, still under the confirm prefix.
     */
    public static final String GET_STUDENT_CUSTOM_COURSE_INFO = "client-api/studentCourseOrder/confirm/customCourseInfo";
    /**
     * Submit for a custom-course order, parallel to SUBMIT_STUDENT_COURSE above.
     */
    public static final String SUBMIT_STUDENT_CUSTOM_COURSE = "client-api/studentCourseOrder/confirm/submitCustomCourse";
    /**
     * Shift lookup under the same studentCourseOrder/confirm prefix.
     */
    public static final String COURSE_SHIFTS = "client-api/studentCourseOrder/confirm/courseShifts";
    /**
     * Student-side communication list on the intentReceiptCommunication controller. The teacher
     * side uses the paginateIntentReceiptCommunication path under intentReceipt further down.
     */
    public static final String GET_STUDENT_COMMUNICATION_LIST = "client-api/intentReceiptCommunication/paginate";
    /**
     * Pay password group: the captcha, ifSet check and setPayPwd paths all share the payPwd
     * controller.
     */
    public static final String GET_SET_PAY_PASSWORD_CAPTCHA = "client-api/payPwd/payPwdCaptcha";
    public static final String IF_SET_PAY_PASSWORD = "client-api/payPwd/ifSet";
    public static final String SET_PAY_PASSWORD = "client-api/payPwd/setPayPwd";
    //意向单列表
    public static final String GET_INTENT_RECEIPT_LIST = "client-api/intentReceipt/paginate";
    //删除意向单
    public static final String DELETE_INTENT_RECEIPT = "client-api/intentReceipt/delete";
    //老师端服务费餐包套餐列表
    public static final String GET_SERVICE_FEED_PACKAGER_LIST = "client-api/serviceFeePackage/list";
    //购买服务费餐包
    public static final String PAY_FOR_SERVICE_FEE_PACKAGE = "client-api/serviceFeePackage/payForServiceFeePackage";
    /**
     * Submits a package order on the serviceFeePackage controller. It is a separate path from the
     * payForServiceFeePackage path above and the payResult path below.
     */
    public static final String SUBMIT_SERVICE_PACKAGE_ORDER = "client-api/serviceFeePackage/submitOrder";
    //餐包支付结果
    public static final String GET_SERVICE_FEE_PACKAGE_PAY_RESULT = "client-api/serviceFeePackage/payResult";
    //支付结果
    public static final String GET_PAY_RESULT = "client-api/studentCourseOrder/payResult";
    //课程违规记录列表
    public static final String GET_COURSE_VIOLATION_RECORD_LIST = "client-api/courseViolationRecord/paginate";

    //课程违规记录详情
    public static final String GET_COURSE_VIOLATION_RECORD_DETAIL = "client-api/courseViolationRecord/detail";

    //紧急求助
    public static final String FAST_ALARM = "client-api/emergency/add";


    //修改上课记录
    public static final String TEACHER_MODIFY_CLASS_RECORD = "client-api/teacherCourseOrder/detail/modifyClassRecord";

    //课程审核记录列表
    public static final String GET_TEACHER_COURSE_REVIEW_RECORD_LIST = "client-api/courseReviewRecord/paginate";
    //课程审核记录详情
    public static final String GET_TEACHER_COURSE_REVIEW_RECORD_DETAIL = "client-api/courseReviewRecord/detail";
    //定制课程
    public static final String CREATE_CUSTOM_COURSE = "client-api/customCourse/create";
    /**
     * Delete and update follow create on the customCourse controller. That controller also serves
     * detail, paginate and cancelCurrentTeacher elsewhere in this class.
     */
    public static final String DELETE_CUSTOM_COURSE = "client-api/customCourse/delete";
    public static final String UPDATE_CUSTOM_COURSE = "client-api/customCourse/update";
    /**
     * Teacher-side counters on intentReceipt: the receipt count, communication count and not-read
     * number are three separate endpoints.
     */
    public static final String GET_INTENT_RECEIPT_COUNT_FOR_TEACHER = "client-api/intentReceipt/intentReceiptCountForTeacher";
    public static final String GET_INTENT_RECEIPT_COMMUNICATION_COUNT_FOR_TEACHER = "client-api/intentReceipt/intentReceiptCommunicationCountForTeacher";
    /**
     * The path text spells intentReceiptnotReadNumForTeacher with a lower-case n in not. The
     * constant name does not show that casing.
     */
    public static final String GET_INTENT_RECEIPT_NOT_READ_NUM_FOR_TEACHER = "client-api/intentReceipt/intentReceiptnotReadNumForTeacher";
    //意向单接单
    public static final String RECEIPT_INTENT = "client-api/intentReceipt/receipt";


    //老师回复意向单
    public static final String TEACHER_REPLY = "client-api/intentReceipt/reply";


    /**
     * Update on intentReceipt, beside the delete, receipt and reply paths on the same controller.
     */
    public static final String UPDATE_INTENT_RECEIPT = "client-api/intentReceipt/update";


    //取消当前老师
    public static final String CANCEL_CURRENT_TEACHER = "client-api/customCourse/cancelCurrentTeacher";

    //老师接单、拒单、修改订单
    public static final String RECEIPT_TEACHER_COURSE_ORDER = "client-api/teacherCourseOrder/receipt";
    /**
     * Reject, with modify below, shares the teacherCourseOrder prefix with receipt. The view of a
     * modified order uses detailAfterModify further down.
     */
    public static final String REJECT_TEACHER_COURSE_ORDER = "client-api/teacherCourseOrder/reject";
    public static final String MODIFY_TEACHER_COURSE_ORDER = "client-api/teacherCourseOrder/modify";

    //消课记录 课程结算记录
    public static final String GET_COURSE_ORDER_SETTLEMENT_LIST = "client-api/courseOrderSettlement/paginate";
    /**
     * Cumulative total of settlements, beside the paged settlement list above on
     * courseOrderSettlement.
     */
    public static final String GET_COURSE_ORDER_SETTLEMENT_AMOUNT = "client-api/courseOrderSettlement/cumulativeSettlementAmount";

    //意向单沟通列表
    public static final String GET_TEACHER_INTENT_RECEIPT_COMMUNICATION_LIST = "client-api/intentReceipt/paginateIntentReceiptCommunication";

    //全部已读
    public static final String READ_ALL_INTENT_RECEIPT_COMMUNICATION = "client-api/intentReceiptCommunication/readAll";

    //意向老师回复
    public static final String REPLY_COMMUNICATION = "client-api/intentReceiptCommunication/reply";


    //创建活动
    public static final String CREATE_ACTIVITY = "client-api/activity/create";

    /**
     * Teacher-side custom course detail on teacherCustomCourse. It is distinct from the
     * customCourse detail path in GET_CUSTOM_COURSE_DETAIL, and the custom course pool below
     * shares this controller.
     */
    public static final String GET_TEACHER_CUSTOM_COURSE_DETAIL = "client-api/teacherCustomCourse/detail";

    //老师订单咨询
    public static final String TEACHER_COURSE_ORDER_CONSULT = "client-api/teacherCourseOrder/consult";

    //根据订单查看老师咨询记录
    public static final String GET_ORDER_CONSULT_RECORD = "client-api/teacherCourseOrder/detail/consultRecord";

    /**
     * Batch operation status check on userCourseTime, the controller that also serves the create,
     * reset and list paths above.
     */
    public static final String CHECK_FREE_TIME_STATUS = "client-api/userCourseTime/checkBatchOperateUseCourseTimeStatus";

    /**同意退款、拒绝退款*/
    public static final String ALLOW_REFUND = "client-api/teacherAfterSale/refund";
    /**
     * Rejection path next to refund on teacherAfterSale. The student side of after-sale uses
     * studentAfterSale below.
     */
    public static final String REJECT_REFUND = "client-api/teacherAfterSale/rejectRefund";

    /**条件获取老师售后列表*/
    public static final String GET_TEACHER_AFTER_SALE_LIST = "client-api/teacherAfterSale/paginate";

    /**老师获取申请详情*/
    public static final String GET_TEACHER_AFTER_SALE_DETAIL = "client-api/teacherAfterSale/detail";
    /**
     * Paged custom course pool on teacherCustomCourse, the controller shared with the teacher
     * custom course detail path above.
     */
    public static final String GET_TEACHER_CUSTOM_COURSE_POOL = "client-api/teacherCustomCourse/paginateCustomCoursePool";

    /**老师订单详情*/
    public static final String GET_TEACHER_COURSE_ORDER_DETAIL = "client-api/teacherCourseOrder/detail";
    /**
     * Detail after a modification, a separate endpoint from the plain detail above. Both sit under
     * teacherCourseOrder.
     */
    public static final String GET_TEACHER_COURSE_ORDER_DETAIL_AFTER_MODIFY = "client-api/teacherCourseOrder/detailAfterModify";

    /**售后协商记录列表*/
    public static final String GET_AFTER_SALE_CONSULT_RECORD_LIST = "client-api/afterSaleConsultRecord/paginateConsult";
    /**举报课程*/
    public static final String REPORT_COURSE_RECORD = "client-api/courseReportRecord/report";

    /**
     * Category application on applyCategoryRecord, a controller separate from the category/tree
     * path in GET_CATEGORY_TREE.
     */
    public static final String APPLY_CATEGORY_RECORD = "client-api/applyCategoryRecord/apply";

    /**
     * 创建上课地点
     */
    public static final String CREATE_CLASS_REGION = "client-api/classRegion/create";

    /**
     * 班课上课地点获取
     */
    public static final String GET_CLASS_REGION_LIST = "client-api/classRegion/list";

    /**
     * 更新班课上课地点
     */
    public static final String UPDATE_CLASS_REGION = "client-api/classRegion/update";

    /**
     * 删除班课上课地点
     */
    public static final String DELETE_CLASS_REGION = "client-api/classRegion/delete";


    /**
     * 获取售后原因列表
     */
    public static final String GET_REFUND_REASON_LIST = "client-api/studentAfterSale/listRefundReason";


    /**条件获取售后列表*/
    public static final String GET_STUDENT_AFTER_SALE = "client-api/studentAfterSale/paginate";

    /**申请售后*/
    public static final String APPLY_AFTER_SALE = "client-api/studentAfterSale/applyAfterSale";

    /**申请介入*/
    public static final String APPLY_INTERVENE = "client-api/studentAfterSale/applyIntervene";

    /**撤回申请*/
    public static final String REVOKE_APPLY = "client-api/studentAfterSale/revokeApply";
    /**查看详情*/
    public static final String GET_STUDENT_AFTER_SALE_DETAIL = "client-api/studentAfterSale/detail";
    /**搜索课程*/
    public static final String SEARCH_COURSE = "client-api/search/searchCourse";
    /**搜索老师*/
    public static final String SEARCH_TEACHER = "client-api/search/searchTeacher";
    /**搜索机构*/
    public static final String SEARCH_INSTITUTION = "client-api/search/searchInstitution";

    /**
     * Teacher class list by date on teacherClassRecord. The student counterpart
     * STU_CLASS_RECORD_LIST uses the same listBySpecificCourseDate segment under
     * studentClassRecord.
     */
    public static final String GET_TEACHER_CLASS_LIST_BY_DATE = "client-api/teacherClassRecord/listBySpecificCourseDate";
    /**
     * Reply on the evaluation controller, alongside the studentEvaluation and teacherEvaluation
     * paths above.
     */
    public static final String REPLY_EVALUATION = "client-api/evaluation/reply";
}
