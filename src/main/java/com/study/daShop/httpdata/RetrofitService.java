/*
 * Declares the app's backend endpoints for Retrofit, one path constant per method, with a reply
 * type for each call. Calling a method sends nothing; the returned Call must be executed or
 * enqueued, and each Call can be used only once. Primitive query parameters are always sent. Boxed
 * ones and Strings are left out of the URL when null, which is how optional filters are expressed.
 * Paged lists take pageNo and pageSize and return a Pager of the item model, but the position of
 * those two arguments differs between methods.
 */
package com.study.daShop.httpdata;

import com.solvitor.commonlib.http.resultBean.Model;
import com.study.daShop.httpdata.model.ActCourseModel;
import com.study.daShop.httpdata.model.ActivityCourseOrderModel;
import com.study.daShop.httpdata.model.ActivityDetailModel;
import com.study.daShop.httpdata.model.ActivityModel;
import com.study.daShop.httpdata.model.AddWithdrawRecord;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.model.AfterSaleConsultRecordModel;
import com.study.daShop.httpdata.model.AfterSaleDetailModel;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.AppVersionModel;
import com.study.daShop.httpdata.model.AreaLocationModel;
import com.study.daShop.httpdata.model.AreaModel;
import com.study.daShop.httpdata.model.BankCardModel;
import com.study.daShop.httpdata.model.BankNameModel;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.study.daShop.httpdata.model.CheckFreeTimeStatusModel;
import com.study.daShop.httpdata.model.ClassRecordModel;
import com.study.daShop.httpdata.model.ClassRegionModel;
import com.study.daShop.httpdata.model.CollectCourseAndPosterModel;
import com.study.daShop.httpdata.model.CommunicationModel;
import com.study.daShop.httpdata.model.ConfirmCourseInfoModel;
import com.study.daShop.httpdata.model.ContactModel;
import com.study.daShop.httpdata.model.CourseDateModel;
import com.study.daShop.httpdata.model.CourseDetailModel;
import com.study.daShop.httpdata.model.CourseOrderClassRecordForStudentRsp;
import com.study.daShop.httpdata.model.CourseOrderSettlementModel;
import com.study.daShop.httpdata.model.CourseReviewRecordDetailModel;
import com.study.daShop.httpdata.model.CourseReviewRecordModel;
import com.study.daShop.httpdata.model.CourseViolationRecordDetailModel;
import com.study.daShop.httpdata.model.CourseViolationRecordModel;
import com.study.daShop.httpdata.model.CreateCourseModel;
import com.study.daShop.httpdata.model.CredentialsModel;
import com.study.daShop.httpdata.model.CustomCourseDetailModel;
import com.study.daShop.httpdata.model.CustomCourseModel;
import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.httpdata.model.FileUrlModel;
import com.study.daShop.httpdata.model.HomeAdModel;
import com.study.daShop.httpdata.model.HotListModel;
import com.study.daShop.httpdata.model.IdentityAuthModel;
import com.study.daShop.httpdata.model.IdentityAuthStatusModel;
import com.study.daShop.httpdata.model.IntendClassTimeModel;
import com.study.daShop.httpdata.model.IntentReceiptModel;
import com.study.daShop.httpdata.model.LoginInfoModel;
import com.study.daShop.httpdata.model.MemberPagerModel;
import com.study.daShop.httpdata.model.MessageOverviewModel;
import com.study.daShop.httpdata.model.MessageTypeModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.OrderConsultRecordModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.PayModel;
import com.study.daShop.httpdata.model.PayResultModel;
import com.study.daShop.httpdata.model.RecommendCourseModel;
import com.study.daShop.httpdata.model.RecommendInstitutionModel;
import com.study.daShop.httpdata.model.RecommendTeacherModel;
import com.study.daShop.httpdata.model.RefundReasonModel;
import com.study.daShop.httpdata.model.RegionModel;
import com.study.daShop.httpdata.model.SearchCourseModel;
import com.study.daShop.httpdata.model.SearchInstitutionModel;
import com.study.daShop.httpdata.model.SearchTeacherModel;
import com.study.daShop.httpdata.model.ServiceFeePackageSubmitModel;
import com.study.daShop.httpdata.model.ServiceFeedPackageModel;
import com.study.daShop.httpdata.model.ServiceFeedPackageRecordModel;
import com.study.daShop.httpdata.model.SignInModel;
import com.study.daShop.httpdata.model.StudentCourseOrderDetailModel;
import com.study.daShop.httpdata.model.StudentCourseOrderModel;
import com.study.daShop.httpdata.model.StudentCustomCourseInfoModel;
import com.study.daShop.httpdata.model.StudentGroupBuyingDetailModel;
import com.study.daShop.httpdata.model.StudentOrderStatusCountModel;
import com.study.daShop.httpdata.model.SubmitCourseOrderResultModel;
import com.study.daShop.httpdata.model.TeacherAfterSaleModel;
import com.study.daShop.httpdata.model.TeacherCheckIfSetCourseTimeModel;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.httpdata.model.TeacherCourseOrderDetailAfterModifyModel;
import com.study.daShop.httpdata.model.TeacherCourseOrderDetailModel;
import com.study.daShop.httpdata.model.TeacherCourseOrderModel;
import com.study.daShop.httpdata.model.TeacherCustomCourseDetailModel;
import com.study.daShop.httpdata.model.TeacherCustomCoursePoolModel;
import com.study.daShop.httpdata.model.TeacherEvaluationModel;
import com.study.daShop.httpdata.model.UserCourseTimeCreateReqModel;
import com.study.daShop.httpdata.model.UserCourseTimeMapRsp;
import com.study.daShop.httpdata.model.UserIdentityModel;
import com.study.daShop.httpdata.model.UserInfoModel;
import com.study.daShop.httpdata.model.WalletModel;
import com.study.daShop.httpdata.model.WalletTransactionModel;
import com.study.daShop.httpdata.model.WithdrawRecordModel;
import com.study.daShop.httpdata.param.ActivityParam;
import com.study.daShop.httpdata.param.AddSuggestParam;
import com.study.daShop.httpdata.param.AddressParam;
import com.study.daShop.httpdata.param.AfterSaleParam;
import com.study.daShop.httpdata.param.ApplyAfterSaleParam;
import com.study.daShop.httpdata.param.ApplyCategoryRecordParam;
import com.study.daShop.httpdata.param.ApplyStudentAuthParam;
import com.study.daShop.httpdata.param.ApplyTeacherAuthParam;
import com.study.daShop.httpdata.param.BatchCancelCollectParam;
import com.study.daShop.httpdata.param.CaptchaLoginParam;
import com.study.daShop.httpdata.param.ClassRecordParam;
import com.study.daShop.httpdata.param.ClassRegionParam;
import com.study.daShop.httpdata.param.CollectParam;
import com.study.daShop.httpdata.param.CourseParam;
import com.study.daShop.httpdata.param.CreateActivityParam;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.httpdata.param.CreateCustomCourseParam;
import com.study.daShop.httpdata.param.DeleteCustomCourseParam;
import com.study.daShop.httpdata.param.EmergencyParam;
import com.study.daShop.httpdata.param.EvaluationParam;
import com.study.daShop.httpdata.param.IdentityAuthParam;
import com.study.daShop.httpdata.param.MessageParam;
import com.study.daShop.httpdata.param.ModifyCourseStatusParam;
import com.study.daShop.httpdata.param.ModifySortParam;
import com.study.daShop.httpdata.param.ModifyTeacherCourseOrderParam;
import com.study.daShop.httpdata.param.ModifyTeachingUserPhoneParam;
import com.study.daShop.httpdata.param.PasswordLoginParam;
import com.study.daShop.httpdata.param.PayParam;
import com.study.daShop.httpdata.param.PayPasswordParam;
import com.study.daShop.httpdata.param.ReadAllParam;
import com.study.daShop.httpdata.param.ReceiptIntentParam;
import com.study.daShop.httpdata.param.ReplyCommunicationParam;
import com.study.daShop.httpdata.param.ReplyEvaluationParam;
import com.study.daShop.httpdata.param.ReportCourseRecordParam;
import com.study.daShop.httpdata.param.ResetPasswordParam;
import com.study.daShop.httpdata.param.ServiceFeePackageSubmitParam;
import com.study.daShop.httpdata.param.SignInParam;
import com.study.daShop.httpdata.param.StudentCourseOrderParam;
import com.study.daShop.httpdata.param.StudentCourseParam;
import com.study.daShop.httpdata.param.SubmitCourseOrderParam;
import com.study.daShop.httpdata.param.SwitchTeacherClassAreaParam;
import com.study.daShop.httpdata.param.TeacherCourseOrderParam;
import com.study.daShop.httpdata.param.TeacherResetCourseTimeParam;
import com.study.daShop.httpdata.param.UpdateBankCardParam;
import com.study.daShop.httpdata.param.UserInfoParam;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every backend call of the app. Paths are in ApiURL; request objects go as a JSON body, single
 * values as query parameters, and each reply is the Model envelope around its data.
 */
public interface RetrofitService {
    // login / account
    @POST(ApiURL.PASSWORD_LOGIN)
    Call<Model<LoginInfoModel>> passwordLogin(@Body PasswordLoginParam param);

    /**
     * Returns the same payload type as passwordLogin, so both login routes end in a
     * LoginInfoModel.
     */
    @POST(ApiURL.CAPTCHA_LOGIN)
    Call<Model<LoginInfoModel>> captchaLogin(@Body CaptchaLoginParam param);

    /**
     * The NoneModel payload means only the envelope's outcome matters. A null phone is dropped
     * from the URL rather than sent as an empty value.
     */
    @GET(ApiURL.LOGIN_CAPTCHA)
    Call<Model<NoneModel>> getLoginCaptcha(@Query("phone") String phone);

    @GET(ApiURL.SIGN_IN_CAPTCHA)
    Call<Model<NoneModel>> signInCaptcha(@Query("phone") String phone);

    /**
     * Registration replies with SignInModel, not the LoginInfoModel the two login calls return.
     */
    @POST(ApiURL.SIGN_IN)
    Call<Model<SignInModel>> signIn(@Body SignInParam param);

    @GET(ApiURL.GET_APP_VERSION)
    Call<Model<AppVersionModel>> getAppVersion();

    @GET(ApiURL.FORGET_PASSWORD_CAPTCHA)
    Call<Model<NoneModel>> getForgetPasswordCaptcha(@Query("phone") String phone);

    @POST(ApiURL.RESET_PASSWORD)
    Call<Model<NoneModel>> resetPassword(@Body ResetPasswordParam param);

    @GET(ApiURL.GET_SET_PAY_PASSWORD_CAPTCHA)
    Call<Model<NoneModel>> getSetPayPasswordCaptcha(@Query("phone") String phone);

    /**
     * The payload is a boxed Boolean, so unboxing it without a null check throws if the reply
     * carries no value.
     */
    @GET(ApiURL.IF_SET_PAY_PASSWORD)
    Call<Model<Boolean>> getIfSetPayPassword();

    @POST(ApiURL.SET_PAY_PASSWORD)
    Call<Model<NoneModel>> setPayPassword(@Body PayPasswordParam param);

    /**
     * The int type is always sent, so every call names a configuration type explicitly.
     */
    @GET(ApiURL.GET_CONFIGURATION_URL)
    Call<Model<String>> getConfigurationUrl(@Query("type") int type);

    @GET(ApiURL.GET_CONTACT_BY_TYPE)
    Call<Model<ContactModel>> getContactByType(@Query("type") int type);

    @GET(ApiURL.GET_USER_INFO)
    Call<Model<UserInfoModel>> getUserInfo();

    @GET(ApiURL.GET_IDENTITY)
    Call<Model<UserIdentityModel>> getUserIdentity();

    @GET(ApiURL.MEMBER_PAGER)
    Call<Model<MemberPagerModel>> getMemberPager(@Query("id") long id, @Query("type") int type);

    /**
     * setHeadImageUrl through setBrightSpot all post the same UserInfoParam type, so only the path
     * tells these six updates apart.
     */
    @POST(ApiURL.SET_HEAD_IMAGE_URL)
    Call<Model<NoneModel>> setHeadImageUrl(@Body UserInfoParam param);

    @POST(ApiURL.SET_NICKNAME)
    Call<Model<NoneModel>> setNickName(@Body UserInfoParam param);

    @POST(ApiURL.SET_SEX)
    Call<Model<NoneModel>> setSex(@Body UserInfoParam param);

    @POST(ApiURL.SET_TITLE)
    Call<Model<NoneModel>> setTitle(@Body UserInfoParam param);

    @POST(ApiURL.SET_INTRODUCE)
    Call<Model<NoneModel>> setIntroduce(@Body UserInfoParam param);

    @POST(ApiURL.SET_BRIGHT_SPOT)
    Call<Model<NoneModel>> setBrightSpot(@Body UserInfoParam param);

    @POST(ApiURL.ADD_SUGGEST)
    Call<Model<NoneModel>> addSuggest(@Body AddSuggestParam param);

    /**
     * The method is named addEmergency but posts to the FAST_ALARM path, so search for both names
     * when tracing it.
     */
    @POST(ApiURL.FAST_ALARM)
    Call<Model<NoneModel>> addEmergency(@Body EmergencyParam param);

    @GET(ApiURL.GET_CREDENTIALS_WITH_BATCH)
    Call<Model<CredentialsModel>> getCredentialsWithBatch(@Query("type") int type, @Query("num") int num);

    @GET(ApiURL.GET_File_URL)
    Call<Model<FileUrlModel>> getFileUrl(@Query("key") String key);

    // identity verification
    @GET(ApiURL.GET_IDENTITY_AUTH_STATUS)
    Call<Model<IdentityAuthStatusModel>> getIdentityAuthStatus();

    @GET(ApiURL.GET_IDENTITY_AUTH)
    Call<Model<IdentityAuthModel>> getIdentityAuth(@Query("id") long id);

    @POST(ApiURL.APPLY_STUDENT_AUTH)
    Call<Model<NoneModel>> applyStudentAuth(@Body ApplyStudentAuthParam param);

    @POST(ApiURL.APPLY_TEACHER_AUTH)
    Call<Model<NoneModel>> applyTeacherAuth(@Body ApplyTeacherAuthParam param);

    @POST(ApiURL.CANCEL_IDENTITY_AUTH)
    Call<Model<NoneModel>> cancelIdentityAuth(@Body IdentityAuthParam param);

    // messages
    @GET(ApiURL.GET_MESSAGE_OVERVIEW)
    Call<Model<List<MessageOverviewModel>>> getMessageOverview(@Query("classifyParentIdList") List<Integer> classifyParentIdList, @Query("userType") int userType);

    @GET(ApiURL.GET_MESSAGE_TYPE_LIST)
    Call<Model<Pager<MessageTypeModel>>> getMessageTypeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("messageClassify") int messageClassify);

    @POST(ApiURL.READ_ALL_MESSAGE)
    Call<Model<NoneModel>> readAllMessage(@Body MessageParam param);

    // regions, categories, addresses
    @GET(ApiURL.GET_REGION_LIST)
    Call<Model<List<RegionModel>>> getRegionList();

    /**
     * Returns AreaModel items, while getRegionList on the same topic returns RegionModel, so the
     * two region lists are not interchangeable.
     */
    @GET(ApiURL.LIST_ALL_REGION)
    Call<Model<List<AreaModel>>> regionList();

    /**
     * A single city name still comes back as a list of AreaLocationModel.
     */
    @GET(ApiURL.GET_LOCATION_DATA)
    Call<Model<List<AreaLocationModel>>> getCityByName(@Query("cityName") String cityName);

    @GET(ApiURL.GET_LIST_AREA_REGION_BY_CITY_NAME)
    Call<Model<List<AreaModel>>> getAreaListByCityName(@Query("cityName") String cityName);

    /**
     * The whole category tree arrives in one unpaged reply.
     */
    @GET(ApiURL.GET_CATEGORY_TREE)
    Call<Model<List<CategoryTreeModel>>> getCategoryTree();

    @GET(ApiURL.GET_ADDRESS_LIST)
    Call<Model<List<AddressModel>>> getAddressList();

    /**
     * Add, update and delete all post the same AddressParam type, so the path alone chooses the
     * operation.
     */
    @POST(ApiURL.ADD_ADDRESS)
    Call<Model<NoneModel>> addAddress(@Body AddressParam param);

    @POST(ApiURL.UPDATE_ADDRESS)
    Call<Model<NoneModel>> updateAddress(@Body AddressParam param);

    @POST(ApiURL.DELETE_ADDRESS)
    Call<Model<NoneModel>> deleteAddress(@Body AddressParam param);

    @GET(ApiURL.GET_CLASS_REGION_LIST)
    Call<Model<List<ClassRegionModel>>> getClassRegionList();

    /**
     * The class region calls follow the same pattern: one ClassRegionParam type, with the path
     * choosing create, update or delete.
     */
    @POST(ApiURL.CREATE_CLASS_REGION)
    Call<Model<NoneModel>> createClassRegion(@Body ClassRegionParam param);

    @POST(ApiURL.UPDATE_CLASS_REGION)
    Call<Model<NoneModel>> updateClassRegion(@Body ClassRegionParam param);

    @POST(ApiURL.DELETE_CLASS_REGION)
    Call<Model<NoneModel>> deleteClassRegion(@Body ClassRegionParam param);

    // home, search, course detail, collections
    @GET(ApiURL.HOME_AD_LIST)
    Call<Model<List<HomeAdModel>>> getHomeAdList(@Query("recommendChannelId") int recommendChannelId, @Query("cityCode") String cityCode);

    /**
     * The three recommendation lists share one signature, so a call can be switched between them
     * by changing only the method name.
     */
    @GET(ApiURL.GET_HOME_RECOMMEND_COURSE)
    Call<Model<Pager<RecommendCourseModel>>> getHomeRecommendCourse(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("goalId") int goalId, @Query("cityCode") String cityCode);

    @GET(ApiURL.GET_RECOMMEND_TEACHER)
    Call<Model<Pager<RecommendTeacherModel>>> getRecommendTeacher(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("goalId") int goalId, @Query("cityCode") String cityCode);

    @GET(ApiURL.GET_RECOMMEND_INSTITUTION)
    Call<Model<Pager<RecommendInstitutionModel>>> getRecommendInstitution(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("goalId") int goalId, @Query("cityCode") String cityCode);

    /**
     * rankType comes before the paging arguments here, unlike the recommendation lists, so
     * positional arguments must be checked when copying a call.
     */
    @GET(ApiURL.GET_HOST_LIST)
    Call<Model<Pager<HotListModel>>> getHotList(@Query("rankType") int rankType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Only the paging values and courseType are primitives. Example: a search by name alone sends
     * pageNo, pageSize, courseName and courseType, and every other null filter is left out.
     */
    @GET(ApiURL.SEARCH_COURSE)
    Call<Model<Pager<SearchCourseModel>>> searchCourse(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("courseName") String courseName, @Query("courseType") int courseType, @Query("categoryId") Long categoryId, @Query("teacherId") Long teacherId, @Query("grade") Integer grade, @Query("subject") Integer subject, @Query("priceType") Integer priceType, @Query("minPrice") Double minPrice, @Query("maxPrice") Double maxPrice, @Query("province") String province, @Query("city") String city, @Query("district") String district);

    /**
     * teacherGender is a primitive and is always sent. areaId and orderType are dropped from the
     * URL when null.
     */
    @GET(ApiURL.SEARCH_TEACHER)
    Call<Model<Pager<SearchTeacherModel>>> searchTeacher(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("nickName") String nickName, @Query("teacherGender") int teacherGender, @Query("areaId") Long areaId, @Query("orderType") Integer orderType);

    /**
     * type is always sent, while a null areaId is omitted.
     */
    @GET(ApiURL.SEARCH_INSTITUTION)
    Call<Model<Pager<SearchInstitutionModel>>> searchInstitution(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("type") int type, @Query("areaId") Long areaId);

    @GET(ApiURL.GET_STU_COURSE_DETAIL)
    Call<Model<CourseDetailModel>> getCourseDetail(@Query("id") long id);

    @GET(ApiURL.INS_COURSE_LIST)
    Call<Model<Pager<TeacherCourseModel>>> getInsCourseList(@Query("insId") long insId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST(ApiURL.ADD_COLLECT_COURSE)
    Call<Model<NoneModel>> addCollectCourse(@Body CollectParam param);

    @POST(ApiURL.CANCEL_COLLECT)
    Call<Model<NoneModel>> cancelCollect(@Body CollectParam param);

    @POST(ApiURL.BATCH_CANCEL_COLLECT)
    Call<Model<NoneModel>> batchCancelCollect(@Body BatchCancelCollectParam param);

    /**
     * type comes before the paging arguments, so its argument order differs from most paged calls.
     */
    @GET(ApiURL.COLLECT)
    Call<Model<Pager<CollectCourseAndPosterModel>>> getCollectCourseOrPosterData(@Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST(ApiURL.REPORT_COURSE_RECORD)
    Call<Model<NoneModel>> reportCourseRecord(@Body ReportCourseRecordParam param);

    // evaluations
    @GET(ApiURL.GET_STUDENT_EVALUATION_LIST)
    Call<Model<Pager<EvaluationModel>>> getStudentEvaluationList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("receiptUserId") Long receiptUserId, @Query("courseId") Long courseId);

    @GET(ApiURL.GET_COURSE_COMPREHENSIVE)
    Call<Model<EvaluationComprehensiveModel>> getCourseComprehensive(@Query("courseId") long courseId);

    @GET(ApiURL.GET_TEACHER_EVALUATION_BY_ORDER_ID)
    Call<Model<List<EvaluationModel>>> getTeacherEvaluationByUserId(@Query("userId") long userId);

    /**
     * userId is boxed here, so a null is dropped from the URL. getTeacherEvaluationByUserId takes
     * a primitive and always sends one.
     */
    @GET(ApiURL.GET_TEACHER_EVALUATION_COMPREHENSIVE)
    Call<Model<EvaluationComprehensiveModel>> getTeacherEvaluationComprehensive(@Query("userId") Long userId);

    /**
     * All four filters are boxed and optional; passing null for each returns the unfiltered page.
     */
    @GET(ApiURL.GET_TEACHER_EVALUATION_LIST)
    Call<Model<Pager<TeacherEvaluationModel>>> getTeacherEvaluationList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("hasImage") Boolean hasImage, @Query("star") Integer star, @Query("type") Integer type, @Query("sort") Integer sort);

    /**
     * Student and teacher evaluations post the same EvaluationParam type to different paths.
     */
    @POST(ApiURL.ADD_STUDENT_EVALUATION)
    Call<Model<NoneModel>> addStudentEvaluation(@Body EvaluationParam param);

    @POST(ApiURL.TEACHER_EVALUATION)
    Call<Model<NoneModel>> addTeacherEvaluation(@Body EvaluationParam param);

    @POST(ApiURL.REPLY_EVALUATION)
    Call<Model<NoneModel>> replyEvaluation(@Body ReplyEvaluationParam param);

    // student ordering and paying
    @GET(ApiURL.GET_CONFIRM_COURSE_INFO)
    Call<Model<ConfirmCourseInfoModel>> getConfirmCourseInfo(@Query("courseId") long courseId);

    /**
     * addressId is an int while courseId is a long, so the two ids are not interchangeable.
     */
    @GET(ApiURL.GET_STUDENT_INTENT_CLASS_TIME)
    Call<Model<List<IntendClassTimeModel>>> getStudentIntentClassTime(@Query("courseId") long courseId, @Query("addressId") int addressId);

    @GET(ApiURL.COURSE_SHIFTS)
    Call<Model<List<IntendClassTimeModel>>> getStuCourseShifts(@Query("courseId") long courseId, @Query("shifts") int shifts);

    @POST(ApiURL.SUBMIT_STUDENT_COURSE)
    Call<Model<SubmitCourseOrderResultModel>> submitCourseOrder(@Body SubmitCourseOrderParam param);

    /**
     * intentReceiptId is optional and is left out of the URL when null.
     */
    @GET(ApiURL.GET_STUDENT_CUSTOM_COURSE_INFO)
    Call<Model<StudentCustomCourseInfoModel>> getStudentCustomCourseInfo(@Query("customCourseId") long customCourseId, @Query("intentReceiptId") Long intentReceiptId);

    /**
     * Returns the same SubmitCourseOrderResultModel as submitCourseOrder, so both order routes end
     * in one result type.
     */
    @POST(ApiURL.SUBMIT_STUDENT_CUSTOM_COURSE)
    Call<Model<SubmitCourseOrderResultModel>> submitStudentCustomCourse(@Body StudentCourseParam param);

    @POST(ApiURL.PAY)
    Call<Model<PayModel>> pay(@Body PayParam param);

    /**
     * Queried by the orderNo string; pay and getPayResult form a pair with PayModel and
     * PayResultModel.
     */
    @GET(ApiURL.GET_PAY_RESULT)
    Call<Model<PayResultModel>> getPayResult(@Query("orderNo") String orderNo);

    @GET(ApiURL.TEACHER_COURSE_TIME)
    Call<Model<List<CourseOrderClassRecordForStudentRsp>>> findTeacherCourseTimeByTime(@Query("startTime") long startTime, @Query("endTime") long endTime, @Query("teacherUserId") long teacherUserId);

    /**
     * Takes the same three query keys as findTeacherCourseTimeByTime but uses another path and
     * returns UserCourseTimeMapRsp items.
     */
    @GET(ApiURL.STU_GET_TEACHER_COURSE_TIME)
    Call<Model<List<UserCourseTimeMapRsp>>> stuGetTeacherCourseTime(@Query("startTime") long startTime, @Query("endTime") long endTime, @Query("teacherUserId") long teacherUserId);

    // student orders, after-sale, schedule
    @GET(ApiURL.GET_STUDENT_COURSE_ORDER_LIST)
    Call<Model<Pager<StudentCourseOrderModel>>> getStudentCourseOrderList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") int type);

    @GET(ApiURL.GET_STUDENT_COURSE_ORDER_STATUS_COUNT)
    Call<Model<List<StudentOrderStatusCountModel>>> getStudentCourseOrderStatusCount();

    @GET(ApiURL.GET_STUDENT_COURSE_ORDER_DETAIL)
    Call<Model<StudentCourseOrderDetailModel>> getStudentCourseOrderDetail(@Query("id") long id);

    /**
     * Cancel, confirm, delete and agree-to-modify all post StudentCourseOrderParam, so only the
     * path decides the action.
     */
    @POST(ApiURL.CANCEL_STUDENT_COURSE_ORDER)
    Call<Model<NoneModel>> cancelStudentCourseOrder(@Body StudentCourseOrderParam param);

    @POST(ApiURL.CONFIRM_STUDENT_COURSE_ORDER)
    Call<Model<NoneModel>> confirmStudentCourseOrder(@Body StudentCourseOrderParam param);

    @POST(ApiURL.DELETE_STUDENT_COURSE_ORDER)
    Call<Model<NoneModel>> deleteStudentCourseOrder(@Body StudentCourseOrderParam param);

    @POST(ApiURL.AGREE_MODIFY)
    Call<Model<NoneModel>> agreeModifyStudentCourseOrder(@Body StudentCourseOrderParam param);

    /**
     * This list is fetched by order id. getStudentIntentClassTime, with a similar name, is fetched
     * by course and address.
     */
    @GET(ApiURL.GET_STUDENT_INTEND_CLASS_TIME)
    Call<Model<List<IntendClassTimeModel>>> getStudentIntendClassTime(@Query("orderId") long orderId);

    @GET(ApiURL.GET_STUDENT_GROUP_BUYING_DETAIL)
    Call<Model<StudentGroupBuyingDetailModel>> getStudentGroupBuyingDetail(@Query("orderId") long orderId);

    @GET(ApiURL.GET_REFUND_REASON_LIST)
    Call<Model<List<RefundReasonModel>>> getRefundReasonList(@Query("orderId") long orderId);

    @POST(ApiURL.APPLY_AFTER_SALE)
    Call<Model<NoneModel>> applyAfterSale(@Body ApplyAfterSaleParam param);

    @GET(ApiURL.GET_STUDENT_AFTER_SALE)
    Call<Model<Pager<AfterSaleModel>>> getStudentAfterSaleList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);

    @GET(ApiURL.GET_STUDENT_AFTER_SALE_DETAIL)
    Call<Model<AfterSaleDetailModel>> getStudentAfterSaleDetail(@Query("id") long id);

    /**
     * Intervene and revoke post AfterSaleParam, the same type the teacher's allowRefund and
     * rejectRefund use.
     */
    @POST(ApiURL.APPLY_INTERVENE)
    Call<Model<NoneModel>> applyIntervene(@Body AfterSaleParam param);

    @POST(ApiURL.REVOKE_APPLY)
    Call<Model<NoneModel>> revokeApply(@Body AfterSaleParam param);

    @GET(ApiURL.GET_AFTER_SALE_CONSULT_RECORD_LIST)
    Call<Model<Pager<AfterSaleConsultRecordModel>>> getAfterSaleConsultRecordList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("afterSaleId") long afterSaleId);

    /**
     * The range keys here are beginTime and endTime, while the teacher course time queries use
     * startTime. The key names must match each endpoint exactly.
     */
    @GET(ApiURL.STU_LIST_CLASS_COURSE_DATE)
    Call<Model<List<CourseDateModel>>> stuListClassCourseDate(@Query("beginTime") long beginTime, @Query("endTime") long endTime);

    /**
     * A single courseDate selects one day's records, unlike the date-range calls above.
     */
    @GET(ApiURL.STU_CLASS_RECORD_LIST)
    Call<Model<List<CourseOrderClassRecordForStudentRsp>>> stuClassRecordList(@Query("courseDate") long courseDate);

    /**
     * Student sign and confirm post ClassRecordParam, the same type the teacher's sign and confirm
     * calls use.
     */
    @POST(ApiURL.SIGN_STUDENT_CLASS)
    Call<Model<NoneModel>> signStudentClass(@Body ClassRecordParam param);

    @POST(ApiURL.CONFIRM_STUDENT_CLASS)
    Call<Model<NoneModel>> confirmStudentClass(@Body ClassRecordParam param);

    // custom courses and offers
    @GET(ApiURL.GET_CUSTOM_COURSE_LIST)
    Call<Model<Pager<CustomCourseModel>>> getCustomCourseList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);

    @GET(ApiURL.GET_CUSTOM_COURSE_DETAIL)
    Call<Model<CustomCourseDetailModel>> getCustomCourseDetail(@Query("id") long id);

    /**
     * Create and update share CreateCustomCourseParam, so the same form object can feed either
     * call.
     */
    @POST(ApiURL.CREATE_CUSTOM_COURSE)
    Call<Model<NoneModel>> createCustomCourse(@Body CreateCustomCourseParam param);

    @POST(ApiURL.UPDATE_CUSTOM_COURSE)
    Call<Model<NoneModel>> updateCustomCourse(@Body CreateCustomCourseParam param);

    /**
     * Deleting a course and cancelling the current teacher both post DeleteCustomCourseParam.
     */
    @POST(ApiURL.DELETE_CUSTOM_COURSE)
    Call<Model<NoneModel>> deleteCustomCourse(@Body DeleteCustomCourseParam param);

    @POST(ApiURL.CANCEL_CURRENT_TEACHER)
    Call<Model<NoneModel>> cancelCurrentTeacher(@Body DeleteCustomCourseParam param);

    /**
     * Every filter is boxed. With all of them null, only the paging values reach the URL, for
     * example pageNo=1&pageSize=10. The level slot sits between categoryId and type.
     */
    @GET(ApiURL.GET_TEACHER_CUSTOM_COURSE_POOL)
    Call<Model<Pager<TeacherCustomCoursePoolModel>>> getTeacherCustomCoursePool(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("parentCategoryId") Long parentCategoryId, @Query("status") Integer status, @Query("categoryId") Long categoryId, @Query("level") Integer level, @Query("type") Integer type, @Query("minPrice") Double minPrice, @Query("maxPrice") Double maxPrice);

    @GET(ApiURL.GET_TEACHER_CUSTOM_COURSE_DETAIL)
    Call<Model<TeacherCustomCourseDetailModel>> getTeacherCustomCourseDetail(@Query("customCourseId") long customCourseId);

    /**
     * Returns a String payload, while updateIntentReceipt posts the same ReceiptIntentParam and
     * returns nothing.
     */
    @POST(ApiURL.RECEIPT_INTENT)
    Call<Model<String>> receiptIntent(@Body ReceiptIntentParam param);

    @POST(ApiURL.UPDATE_INTENT_RECEIPT)
    Call<Model<NoneModel>> updateIntentReceipt(@Body ReceiptIntentParam param);

    @GET(ApiURL.GET_INTENT_RECEIPT_LIST)
    Call<Model<Pager<IntentReceiptModel>>> getIntentReceiptList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("readStatus") int readStatus);

    /**
     * There are no parameters at all, so Retrofit posts an empty body to this path.
     */
    @POST(ApiURL.DELETE_INTENT_RECEIPT)
    Call<Model<NoneModel>> deleteIntentReceipt();

    /**
     * The Integer payload can be null. getIntentReceiptCountForTeacher in the fragment treats null
     * as 0.
     */
    @GET(ApiURL.GET_INTENT_RECEIPT_NOT_READ_NUM_FOR_TEACHER)
    Call<Model<Integer>> getIntentReceiptNotReadNumForTeacher();

    @GET(ApiURL.GET_INTENT_RECEIPT_COMMUNICATION_COUNT_FOR_TEACHER)
    Call<Model<Integer>> getIntentReceiptCommunicationCountForTeacher(@Query("intentReceiptId") long intentReceiptId);

    /**
     * The student and teacher communication lists take the same arguments and return the same
     * model; only the path differs.
     */
    @GET(ApiURL.GET_STUDENT_COMMUNICATION_LIST)
    Call<Model<Pager<CommunicationModel>>> getStudentCommunicationList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("intentReceiptId") long intentReceiptId);

    @GET(ApiURL.GET_TEACHER_INTENT_RECEIPT_COMMUNICATION_LIST)
    Call<Model<Pager<CommunicationModel>>> getTeacherCommunicationList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("intentReceiptId") long intentReceiptId);

    /**
     * Student and teacher replies post the same ReplyCommunicationParam type to different paths.
     */
    @POST(ApiURL.REPLY_COMMUNICATION)
    Call<Model<NoneModel>> replyCommunication(@Body ReplyCommunicationParam param);

    @POST(ApiURL.TEACHER_REPLY)
    Call<Model<NoneModel>> teacherReplyCommunication(@Body ReplyCommunicationParam param);

    @POST(ApiURL.READ_ALL_INTENT_RECEIPT_COMMUNICATION)
    Call<Model<NoneModel>> readAllIntentReceiptCommunication(@Body ReadAllParam param);

    // wallet
    @GET(ApiURL.WALLET_GET)
    Call<Model<WalletModel>> getWallet();

    @GET(ApiURL.WALLET_TRANSACTION)
    Call<Model<Pager<WalletTransactionModel>>> getWalletTransaction(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET(ApiURL.GET_BANK_CARD)
    Call<Model<BankCardModel>> getBankCard();

    @GET(ApiURL.GET_BANK_NAME_LIST)
    Call<Model<List<BankNameModel>>> getBankNameList();

    /**
     * Unlike the other captcha requests, this one takes no phone parameter.
     */
    @GET(ApiURL.GET_UPDATE_BANK_CARD_CAPTCHA)
    Call<Model<NoneModel>> getUpdateBankCardCaptcha();

    @POST(ApiURL.UPDATE_BANK_CARD)
    Call<Model<NoneModel>> updateBankCard(@Body UpdateBankCardParam param);

    /**
     * The body type is AddWithdrawRecord, a model class rather than one of the param classes.
     */
    @POST(ApiURL.ADD_WITHDRAW_RECORD)
    Call<Model<NoneModel>> withdraw(@Body AddWithdrawRecord param);

    @GET(ApiURL.WITHDRAW_RECORD)
    Call<Model<Pager<WithdrawRecordModel>>> getWithdrawRecord(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // teacher courses and class times
    @GET(ApiURL.GET_TEACHER_COURSE_LIST)
    Call<Model<Pager<TeacherCourseModel>>> getTeacherCourseList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);

    /**
     * The detail comes back as CreateCourseModel, the same type family used for course creation,
     * not a separate detail model.
     */
    @GET(ApiURL.TEACHER_GET_COURSE_DETAIL)
    Call<Model<CreateCourseModel>> getTeacherCourseDetail(@Query("id") long id);

    /**
     * Create and update post the same CreateCourseParam type.
     */
    @POST(ApiURL.CREATE_COURSE)
    Call<Model<NoneModel>> createCourse(@Body CreateCourseParam param);

    @POST(ApiURL.UP_COURSE)
    Call<Model<NoneModel>> updateCourse(@Body CreateCourseParam param);

    @POST(ApiURL.MODIFY_COURSE_STATUS)
    Call<Model<NoneModel>> modifyTeacherCourseStatus(@Body ModifyCourseStatusParam param);

    /**
     * deleteTeacherCourse and deleteCourse post to the same DELETE_COURSE path with different body
     * types, so the fields sent depend on which method is called.
     */
    @POST(ApiURL.DELETE_COURSE)
    Call<Model<NoneModel>> deleteTeacherCourse(@Body ModifyCourseStatusParam param);

    @POST(ApiURL.DELETE_COURSE)
    Call<Model<NoneModel>> deleteCourse(@Body CourseParam param);

    @POST(ApiURL.COPY_TEACHER_COURSE)
    Call<Model<NoneModel>> copyTeacherCourse(@Body ModifyCourseStatusParam param);

    /**
     * The body is a whole list, serialized as an array rather than a single object.
     */
    @POST(ApiURL.MODIFY_SORT)
    Call<Model<NoneModel>> modifySort(@Body List<ModifySortParam> param);

    @POST(ApiURL.SWITCH_TEACHER_CLASS_AREA)
    Call<Model<NoneModel>> switchTeacherClassArea(@Body SwitchTeacherClassAreaParam param);

    @POST(ApiURL.APPLY_CATEGORY_RECORD)
    Call<Model<NoneModel>> applyCategoryRecord(@Body ApplyCategoryRecordParam param);

    /**
     * status is boxed, so passing null lists review records of every status.
     */
    @GET(ApiURL.GET_TEACHER_COURSE_REVIEW_RECORD_LIST)
    Call<Model<Pager<CourseReviewRecordModel>>> getTeacherCourseReviewRecordList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") Integer status);

    @GET(ApiURL.GET_TEACHER_COURSE_REVIEW_RECORD_DETAIL)
    Call<Model<CourseReviewRecordDetailModel>> getTeacherCourseReviewRecordDetail(@Query("id") long id);

    /**
     * courseId is optional; it is left out of the URL when null.
     */
    @GET(ApiURL.GET_COURSE_VIOLATION_RECORD_LIST)
    Call<Model<Pager<CourseViolationRecordModel>>> getCourseViolationRecordList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("courseId") Long courseId);

    @GET(ApiURL.GET_COURSE_VIOLATION_RECORD_DETAIL)
    Call<Model<CourseViolationRecordDetailModel>> getCourseViolationRecordDetail(@Query("id") long id);

    @GET(ApiURL.TEACHER_CHECK_IF_SET_COURSE_TIME)
    Call<Model<TeacherCheckIfSetCourseTimeModel>> teacherCheckIfSetCourseTime();

    @GET(ApiURL.CHECK_FREE_TIME_STATUS)
    Call<Model<CheckFreeTimeStatusModel>> checkFreeTimeStatus();

    @GET(ApiURL.TEACHER_GET_COURSE_TIME)
    Call<Model<List<UserCourseTimeMapRsp>>> teacherGetCourseTime();

    /**
     * Posts and returns UserCourseTimeCreateReqModel, so the same type is both request and reply.
     */
    @POST(ApiURL.TEACHER_CREATE_COURSE_TIME)
    Call<Model<UserCourseTimeCreateReqModel>> teacherCreateCourseTime(@Body UserCourseTimeCreateReqModel param);

    @POST(ApiURL.TEACHER_RESET_COURSE_TIME)
    Call<Model<NoneModel>> teacherResetCourseTime(@Body TeacherResetCourseTimeParam param);

    // promotion: activities, service packages
    @GET(ApiURL.GET_ACTIVITY_LIST)
    Call<Model<Pager<ActivityModel>>> getActivityList(@Query("status") int status, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("order") String order, @Query("teacherId") long teacherId, @Query("studentId") long studentId);

    @GET(ApiURL.GET_ACTIVITY_DETAIL)
    Call<Model<ActivityDetailModel>> getActivityDetail(@Query("id") long id);

    /**
     * Create and update post the same CreateActivityParam; end and delete below share
     * ActivityParam.
     */
    @POST(ApiURL.CREATE_ACTIVITY)
    Call<Model<NoneModel>> createActivity(@Body CreateActivityParam param);

    @POST(ApiURL.UPDATE_ACTIVITY)
    Call<Model<NoneModel>> updateActivity(@Body CreateActivityParam param);

    @POST(ApiURL.END_ACTIVITY)
    Call<Model<NoneModel>> endActivity(@Body ActivityParam param);

    @POST(ApiURL.DELETE_ACTIVITY)
    Call<Model<NoneModel>> deleteActivity(@Body ActivityParam param);

    @GET(ApiURL.GET_ACTIVITY_COURSE_ORDER)
    Call<Model<Pager<ActivityCourseOrderModel>>> getActivityCourseOrderList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("activityId") long activityId);

    @GET(ApiURL.GET_ACT_COURSE_LIST)
    Call<Model<Pager<ActCourseModel>>> getActCourseList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);

    @GET(ApiURL.GET_SERVICE_FEED_PACKAGER_LIST)
    Call<Model<List<ServiceFeedPackageModel>>> getServiceFeedPackageList(@Query("courseId") long courseId);

    /**
     * Submitting returns ServiceFeePackageSubmitModel, and payment then goes through
     * payServiceFeePackage with the same PayParam type course orders use.
     */
    @POST(ApiURL.SUBMIT_SERVICE_PACKAGE_ORDER)
    Call<Model<ServiceFeePackageSubmitModel>> createServiceFeePackageOrder(@Body ServiceFeePackageSubmitParam param);

    @POST(ApiURL.PAY_FOR_SERVICE_FEE_PACKAGE)
    Call<Model<PayModel>> payServiceFeePackage(@Body PayParam param);

    /**
     * This mirrors getPayResult for course orders: the same PayResultModel, looked up by an
     * orderNo string.
     */
    @GET(ApiURL.GET_SERVICE_FEE_PACKAGE_PAY_RESULT)
    Call<Model<PayResultModel>> getServiceFeePackagePayResult(@Query("orderNo") String orderNo);

    @GET(ApiURL.GET_SERVICE_FEED_PACKAGE_RECORD)
    Call<Model<Pager<ServiceFeedPackageRecordModel>>> getServiceFeedPackageRecord(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);

    // teacher orders and daily work
    @GET(ApiURL.GET_TEACHER_COURSE_ORDER_LIST)
    Call<Model<Pager<TeacherCourseOrderModel>>> getTeacherCourseOrderList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status, @Query("searchKey") String searchKey);

    @GET(ApiURL.GET_TEACHER_COURSE_ORDER_DETAIL)
    Call<Model<TeacherCourseOrderDetailModel>> getTeacherCourseOrderDetail(@Query("id") long id);

    @GET(ApiURL.GET_TEACHER_COURSE_ORDER_DETAIL_AFTER_MODIFY)
    Call<Model<TeacherCourseOrderDetailAfterModifyModel>> getTeacherCourseOrderDetailAfterModify(@Query("orderId") long orderId);

    /**
     * Receipt, reject and consult all post TeacherCourseOrderParam, so the path alone picks the
     * action.
     */
    @POST(ApiURL.RECEIPT_TEACHER_COURSE_ORDER)
    Call<Model<NoneModel>> receiptTeacherCourseOrder(@Body TeacherCourseOrderParam param);

    @POST(ApiURL.REJECT_TEACHER_COURSE_ORDER)
    Call<Model<NoneModel>> rejectTeacherCourseOrder(@Body TeacherCourseOrderParam param);

    @POST(ApiURL.TEACHER_COURSE_ORDER_CONSULT)
    Call<Model<NoneModel>> teacherCourseOrderConsult(@Body TeacherCourseOrderParam param);

    @POST(ApiURL.MODIFY_TEACHER_COURSE_ORDER)
    Call<Model<NoneModel>> modifyTeacherCourseOrder(@Body ModifyTeacherCourseOrderParam param);

    @POST(ApiURL.MODIFY_TEACHING_USER_PHONE)
    Call<Model<NoneModel>> modifyTeachingUserPhone(@Body ModifyTeachingUserPhoneParam param);

    @GET(ApiURL.GET_ORDER_CONSULT_RECORD)
    Call<Model<List<OrderConsultRecordModel>>> getOrderConsultRecord(@Query("orderId") long orderId);

    @GET(ApiURL.GET_TEACHER_INTEND_CLASS_TIME)
    Call<Model<List<IntendClassTimeModel>>> getTeacherIntendClassTime(@Query("orderId") long orderId);

    @GET(ApiURL.GET_CLASS_RECORD)
    Call<Model<List<ClassRecordModel>>> getClassRecord(@Query("orderId") long orderId);

    @POST(ApiURL.TEACHER_MODIFY_CLASS_RECORD)
    Call<Model<NoneModel>> teacherModifyClassRecord(@Query("id") long id, @Query("courseTime") long courseTime);

    @POST(ApiURL.SIGN_TEACHER_CLASS)
    Call<Model<NoneModel>> signTeacherClass(@Body ClassRecordParam param);

    @POST(ApiURL.CONFIRM_TEACHER_CLASS)
    Call<Model<NoneModel>> confirmTeacherClass(@Body ClassRecordParam param);

    /**
     * Uses beginTime and endTime keys like the student calendar, not startTime.
     */
    @GET(ApiURL.GET_TEACHER_CLASS_DATE)
    Call<Model<List<CourseDateModel>>> getTeacherWorkClassDateList(@Query("beginTime") long beginTime, @Query("endTime") long endTime);

    @GET(ApiURL.GET_TEACHER_CLASS_LIST_BY_DATE)
    Call<Model<List<CourseOrderClassRecordForStudentRsp>>> teacherClassRecordList(@Query("courseDate") long courseDate);

    @GET(ApiURL.GET_TEACHER_AFTER_SALE_LIST)
    Call<Model<Pager<TeacherAfterSaleModel>>> getTeacherAfterSaleList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);

    /**
     * Returns the same AfterSaleDetailModel as getStudentAfterSaleDetail, so one detail screen
     * model covers both roles.
     */
    @GET(ApiURL.GET_TEACHER_AFTER_SALE_DETAIL)
    Call<Model<AfterSaleDetailModel>> getTeacherAfterSaleDetail(@Query("id") long id);

    @POST(ApiURL.ALLOW_REFUND)
    Call<Model<NoneModel>> allowRefund(@Body AfterSaleParam param);

    @POST(ApiURL.REJECT_REFUND)
    Call<Model<NoneModel>> rejectRefund(@Body AfterSaleParam param);

    /**
     * The settlement amount arrives as a String, not a number, so any arithmetic needs parsing
     * first.
     */
    @GET(ApiURL.GET_COURSE_ORDER_SETTLEMENT_AMOUNT)
    Call<Model<String>> getCourseOrderSettlementAmount();

    /**
     * Both date bounds are boxed and optional. With both null, the list is requested without a
     * date range.
     */
    @GET(ApiURL.GET_COURSE_ORDER_SETTLEMENT_LIST)
    Call<Model<Pager<CourseOrderSettlementModel>>> getCourseOrderSettlementList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("startDate") Long startDate, @Query("endDate") Long endDate);
}
