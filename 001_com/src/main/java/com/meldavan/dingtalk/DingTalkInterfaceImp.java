/*
 * Wraps DingTalk open API calls for the access token, departments, users, attendance records and
 * work messages, returning plain maps, lists or small domain objects. Every method except
 * getAccessToken first calls getAccessToken, so each operation makes two HTTP requests and never
 * reuses a token. Response bodies are parsed with Gson into untyped Maps, where JSON numbers
 * arrive as Double, which is why ids and error codes are cast to Double. ApiException is caught
 * and printed; the method then returns an empty collection, an empty token or null instead of
 * throwing.
 */
package com.meldavan.dingtalk;

import com.dingtalk.api.DefaultDingTalkClient;
import com.dingtalk.api.DingTalkClient;
import com.dingtalk.api.request.OapiAttendanceListRequest;
import com.dingtalk.api.request.OapiDepartmentGetRequest;
import com.dingtalk.api.request.OapiDepartmentListRequest;
import com.dingtalk.api.request.OapiGettokenRequest;
import com.dingtalk.api.request.OapiMessageCorpconversationAsyncsendV2Request;
import com.dingtalk.api.request.OapiUserGetDeptMemberRequest;
import com.dingtalk.api.request.OapiUserGetRequest;
import com.dingtalk.api.request.OapiUserSimplelistRequest;
import com.dingtalk.api.response.OapiAttendanceListResponse;
import com.dingtalk.api.response.OapiDepartmentGetResponse;
import com.dingtalk.api.response.OapiDepartmentListResponse;
import com.dingtalk.api.response.OapiGettokenResponse;
import com.dingtalk.api.response.OapiMessageCorpconversationAsyncsendV2Response;
import com.dingtalk.api.response.OapiUserGetDeptMemberResponse;
import com.dingtalk.api.response.OapiUserGetResponse;
import com.dingtalk.api.response.OapiUserSimplelistResponse;
import com.meldavan.dingtalk.domain.DdDepartment;
import com.meldavan.dingtalk.domain.DdUser;
import com.google.gson.Gson;
import com.taobao.api.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring bean under the name dingTalkInterfaceImp.
 */
@Service("dingTalkInterfaceImp")
@Transactional
public class DingTalkInterfaceImp {

    //获取accesstoken
    public String getAccessToken() {
        // Stays empty if the request throws ApiException; a body without access_token yields null
        // instead, and every caller passes either value on without checking it.
        String accessToken = "";
        try {
            DingTalkClient client = new DefaultDingTalkClient("https://oapi.dingtalk.com/gettoken");
            OapiGettokenRequest req = new OapiGettokenRequest();
            req.setAppkey(DingTalkConstant.APPKEY);
            req.setAppsecret(DingTalkConstant.APPSECRET);
            req.setHttpMethod("GET");
            OapiGettokenResponse rsp = client.execute(req);
            String body = rsp.getBody();
            Gson gson = new Gson();
            // Only access_token is read from the parsed body; any error fields it carries are
            // ignored.
            Map fromJson = (Map) gson.fromJson(body, Map.class);
            accessToken = (String) fromJson.get("access_token");
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return accessToken;
    }

    //获取部门列表
    public List<Map<String, Object>> getDepartmentList() {
        List<Map<String, Object>> list = new ArrayList<>();
        String accessToken = getAccessToken();
        try {
            DingTalkClient client = new DefaultDingTalkClient("https://oapi.dingtalk.com/department/list");
            OapiDepartmentListRequest req = new OapiDepartmentListRequest();
            req.setHttpMethod("GET");
            OapiDepartmentListResponse rsp = client.execute(req, accessToken);
            String body = rsp.getBody();
            Gson gson = new Gson();
            Map fromJson = (Map) gson.fromJson(body, Map.class);
            // A body without department gives null here, and iterator() then throws
            // NullPointerException, which the ApiException catch does not handle.
            List infoList = (List) fromJson.get("department");
            Iterator it = infoList.iterator();
            while (it.hasNext()) {
                Map map = (Map)it.next();
                Map tempMap = new HashMap();
                // Gson turns JSON numbers into Double, so id 2 arrives as 2.0 and longValue()
                // stores it as 2L; a missing id makes d null and longValue() throws.
                Double d = (Double) map.get("id");
                String name = (String) map.get("name");
                tempMap.put("id", d.longValue());
                tempMap.put("name", name);
                list.add(tempMap);
            }
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return list;
    }

    //根据钉钉部门ID获取钉钉用户
    public List<Map<String, String>> getUserByDepartmentId(Long departmentId) {
        List<Map<String, String>> list = new ArrayList<>();
        String accessToken = getAccessToken();
        try {
            DingTalkClient client = new DefaultDingTalkClient("https://oapi.dingtalk.com/user/simplelist");
            OapiUserSimplelistRequest req = new OapiUserSimplelistRequest();
            req.setDepartmentId(departmentId);
            req.setHttpMethod("GET");
            OapiUserSimplelistResponse rsp = client.execute(req, accessToken);
            String body = rsp.getBody();
            Gson gson = new Gson();
            Map fromJson = (Map) gson.fromJson(body, Map.class);
            // As in getDepartmentList, a body without userlist makes this null and the loop throws
            // NullPointerException.
            List infoList = (List) fromJson.get("userlist");
            Iterator it = infoList.iterator();
            while (it.hasNext()) {
                Map map = (Map)it.next();
                Map tempMap = new HashMap();
                // userid is kept as a String, unlike department ids; only id and name are copied
                // into the fresh map, so all other user fields are dropped.
                String id = (String) map.get("userid");
                String name = (String) map.get("name");
                tempMap.put("id", id);
                tempMap.put("name", name);
                list.add(tempMap);
            }
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return list;
    }

    /*根据钉钉用户id列表（可多个）及时间区间获取考勤结果
        offset是分页起始位置，每次最多取50条记录；
        返回的hasMore表示是否还有更多记录。
    */
    public Map getAttendanceResult(String startTime, String endTime, List<String> userIdList, Long offset) {
        // On ApiException this map comes back empty, with neither hasMore nor list keys, so
        // callers must handle their absence.
        Map returnMap = new HashMap();
        List<Map<String, Object>> list = new ArrayList<>();
        String accessToken = getAccessToken();
        try {
            DingTalkClient client = new DefaultDingTalkClient("https://oapi.dingtalk.com/attendance/list");
            OapiAttendanceListRequest req = new OapiAttendanceListRequest();
            req.setWorkDateFrom(startTime);
            req.setWorkDateTo(endTime);
            req.setUserIdList(userIdList);
            // Paging example: offset 0 with limit 50 returns records 0 to 49; if hasMore is true
            // the caller repeats with offset 50, then 100, until hasMore is false.
            req.setOffset(offset);
            req.setLimit(50L);
            OapiAttendanceListResponse rsp = client.execute(req, accessToken);
            String body = rsp.getBody();
            Gson gson = new Gson();
            Map fromJson = (Map) gson.fromJson(body, Map.class);
            // hasMore is null if the body lacks it; records are copied as raw maps without
            // conversion, so their numeric fields stay Doubles.
            Boolean hasMore = (Boolean) fromJson.get("hasMore");
            List infoList = (List) fromJson.get("recordresult");
            Iterator it = infoList.iterator();
            while (it.hasNext()) {
                Map map = (Map)it.next();
                list.add(map);
            }
            returnMap.put("hasMore", hasMore);
            returnMap.put("list", list);
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return returnMap;
    }

    //根据部门id获取部门详情（返回结果暂未解析，始终返回null）
    public DdDepartment getDepartmentInfo(String departmentid){
        String accessToken=getAccessToken();
        try {
            DingTalkClient client = new DefaultDingTalkClient("https://oapi.dingtalk.com/department/get");
            com.dingtalk.api.request.OapiDepartmentGetRequest req = new OapiDepartmentGetRequest();
            req.setId(departmentid);
            req.setHttpMethod("GET");
            OapiDepartmentGetResponse rsp = client.execute(req,accessToken);
            String body = rsp.getBody();
            Gson gson = new Gson();
            Map fromJson = gson.fromJson(body, Map.class);
            return null;
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return null;
    }

    //根据钉钉id获取部门下用户钉钉id
    public List getUserIdByDepartmentId(String departmentid){
        String accessToken=getAccessToken();
        try{
            DingTalkClient client = new DefaultDingTalkClient("https://oapi.dingtalk.com/user/getDeptMember");
            OapiUserGetDeptMemberRequest req = new OapiUserGetDeptMemberRequest();
            req.setDeptId(departmentid);
            req.setHttpMethod("GET");
            OapiUserGetDeptMemberResponse rsp = client.execute(req,accessToken);
            String body = rsp.getBody();
            Gson gson = new Gson();
            Map fromJson = (Map) gson.fromJson(body, Map.class);
            // Returns the raw parsed userIds list; the result is null when the key is absent or
            // when ApiException was caught.
            List infoList = (List) fromJson.get("userIds");
            return infoList;
        }catch(ApiException e) {
            e.printStackTrace();
        }
        return null;
    }

    //根据钉钉id获取用户详情
    public DdUser getUserInfo(String userid){
        String accessToken=getAccessToken();
        try{
            DingTalkClient client = new DefaultDingTalkClient("https://oapi.dingtalk.com/user/get");
            OapiUserGetRequest req = new OapiUserGetRequest();
            req.setUserid(userid);
            req.setHttpMethod("GET");
            OapiUserGetResponse rsp = client.execute(req,accessToken);
            String body = rsp.getBody();
            Gson gson =new Gson();
            Map fromJson = gson.fromJson(body, Map.class);
            // Only userid is copied into the DdUser; a body without it still yields a DdUser whose
            // userid is null.
            DdUser user = new DdUser();
            user.setUserid((String) fromJson.get("userid"));
            return user;     //只传回钉钉userid
        }catch(ApiException e) {
            e.printStackTrace();
            }
        return null;
        }

        //发送钉钉信息
        public Double sendMessage(String userid,String sendcontent){
        String accessToken=getAccessToken();
            try {
                DingTalkClient client = new DefaultDingTalkClient("https://oapi.dingtalk.com/topapi/message/corpconversation/asyncsend_v2");
                OapiMessageCorpconversationAsyncsendV2Request req = new OapiMessageCorpconversationAsyncsendV2Request();
                // Read from the mutable DingTalkConstant field at call time, so a change there
                // takes effect on the next send.
                req.setAgentId(DingTalkConstant.AGENTID);     //微应用ID
                req.setUseridList(userid);     //接收人钉钉ID
                OapiMessageCorpconversationAsyncsendV2Request.Msg obj1 = new OapiMessageCorpconversationAsyncsendV2Request.Msg();
                obj1.setMsgtype("text");     //消息类型
                OapiMessageCorpconversationAsyncsendV2Request.Text obj2 = new OapiMessageCorpconversationAsyncsendV2Request.Text();
                obj2.setContent(sendcontent);     //消息内容
                obj1.setText(obj2);
                req.setMsg(obj1);
                OapiMessageCorpconversationAsyncsendV2Response rsp = client.execute(req,accessToken);
                String body = rsp.getBody();
                Gson gson = new Gson();
                Map fromJson = (Map) gson.fromJson(body, Map.class);
                // Returns errcode as Gson's Double, e.g. an errcode of 0 comes back as 0.0; null
                // means either ApiException or no errcode in the body.
                Double errcode = (Double) fromJson.get("errcode");
                return errcode;
            } catch (ApiException e) {
                e.printStackTrace();
            }
            return null;
        }
}
