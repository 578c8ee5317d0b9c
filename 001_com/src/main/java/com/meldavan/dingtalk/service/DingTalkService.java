/*
 * Pulls attendance results from DingTalk through DingTalkInterfaceImp and stores them, and sends
 * queued DingSend messages. getDingTalkAttendanceResult walks every department and gathers each
 * distinct user. It then requests attendance in batches of 50 user ids, page by page, prints each
 * record and saves it as a DdMessage, with status codes turned into labels by the static maps.
 * sendtoday and sendtouser select unsent DD_SEND_MESSAGE rows by SQL and pass each one to
 * sendMessage, which marks the row sent and updates it. All database access goes through the
 * injected dao.
 */
package com.meldavan.dingtalk.service;

import com.meldavan.dingtalk.DingTalkInterfaceImp;
import com.meldavan.dingtalk.dingmessage.domain.DdMessage;
import com.meldavan.dingtalk.dingsend.domain.DingSend;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * DingTalk Service
 */
@Service("dingTalkService")
@Transactional
public class DingTalkService extends PubService {

    Logger logger = Logger.getLogger(DingTalkService.class);
	private EOTDao dao;
	/**
	 * The only gateway to the remote calls used here: the department list, users per department,
	 * attendance pages and message sending.
	 */
	@Autowired
	@Qualifier("dingTalkInterfaceImp")
	private DingTalkInterfaceImp dingTalkInterfaceImp;
	public DingTalkService(){
		super();
	}
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Wired under the qualifier goodsDao; it saves DdMessage rows, updates DingSend rows and runs
	 * the raw selects in sendtoday and sendtouser.
	 */
	@Autowired
	@Qualifier("goodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
   
    /**
     * Stand-alone entry point that only prints the current time in epoch milliseconds, the kind of
     * value LongToTime takes.
     */
    public static void main(String[] args) {
        System.out.print(new Date().getTime());
    }
    
    /**
     * Maps the API's check type code to the label stored in DdMessage.checktype; a code that is
     * not a key gives null.
     */
    private static final Map<String,String> checkType = new HashMap<String, String>(){{
        put("OnDuty", "上班");
        put("OffDuty", "下班");
    }};
    
    /**
     * Raw map, so every lookup must be cast to String before it goes into DdMessage; unknown time
     * result codes give null.
     */
    private static final Map timeResult = new HashMap(){{
        put("Normal", "正常");
        put("Early", "早退");
        put("Late", "迟到");
        put("SeriousLate", "严重迟到");
        put("Absenteeism", "旷工迟到");
        put("NotSigned", "未打卡");
    }};
    
    /**
     * Location result code to label; a code outside these three keys is stored as null.
     */
    private static final Map locationResult = new HashMap(){{
        put("Normal", "范围内");
        put("Outside", "范围外");
        put("NotSigned", "未打卡");
    }};
    
    /**
     * Consulted for the sourceType field of each record; a source code that is not one of these
     * keys yields null.
     */
    private static final Map sourceType = new HashMap(){{
        put("Normal", "范围内");
        put("Outside", "范围外");
        put("NotSigned", "未打卡");
    }};
    
    /**
     * 获取考勤结果
     */
    public void getDingTalkAttendanceResult(String startTime,String endTime) {
        //获取部门ID
        List<Long> departmentIdList = new ArrayList<Long>(); 
        // The method works in three phases that must run in order: collect departments and users,
        // fetch attendance for the collected user ids, then print and save each record.
        Map<Long,String> departmentMap = new HashMap<Long,String>();
        List<Map<String,Object>> departmentList = dingTalkInterfaceImp.getDepartmentList();
        //获取用户列表
        List<String> userIdList = new ArrayList<String>(); 
        Map<String,String> userMap = new HashMap<String,String>();
        List<Map<String,String>> userList = new ArrayList<Map<String,String>>();
        // A user who belongs to two departments is returned twice. userIdList keeps only the first
        // occurrence, so userIdList and userList stay in step. Example: departments A and B both
        // list u1, so u1 is fetched twice but added once.
        for(Map<String,Object> map : departmentList){
            // The id must already be a Long in the returned map; any other type throws
            // ClassCastException and ends the whole run before anything is saved.
            Long departmentid = (Long) map.get("id");
            if(departmentIdList.contains(departmentid)){
                continue;
            }else{
                departmentIdList.add(departmentid);
            }
            String departmentname = (String) map.get("name");
            departmentMap.put(departmentid, departmentname);
            List<Map<String,String>> tempUserList = dingTalkInterfaceImp.getUserByDepartmentId(departmentid);
            for(Map<String,String> map2 : tempUserList){
                String userid = map2.get("id");
                if(userIdList.contains(userid)){
                    continue;
                }else{
                    userIdList.add(userid);
                }
                String username = map2.get("name");
                userMap.put(userid, username);
                userList.add(map2);
            }
        }
        //获取打卡结果
        List<Map<String,Object>> attendancelist = new ArrayList<Map<String,Object>>();
        // Each request carries at most 50 user ids. For example, 120 ids become batches of 50, 50
        // and 20.
        List<List<String>> subList = this.subList(userIdList, 50);
        for(List<String> partUserIdlist : subList){
            Boolean hasMore = true;
            Long offset = 0L;
            // Keeps requesting until the response says hasMore is false. offset grows by one per
            // call. A missing hasMore value unboxes to a NullPointerException, and a missing list
            // makes addAll throw.
            while(hasMore){
                Map returnMap = dingTalkInterfaceImp.getAttendanceResult(startTime, endTime, partUserIdlist, offset);
                hasMore = (Boolean) returnMap.get("hasMore");
                List<Map<String,Object>> reternList = (List<Map<String, Object>>) returnMap.get("list");
                attendancelist.addAll(reternList);
                offset++;
            }
        }
        //将打卡结果输出并保存
        for(Map<String,Object> map : attendancelist){
            // The numeric time fields must arrive as Double; longValue drops any fraction. A
            // missing one throws NullPointerException here, and because the class is
            // @Transactional, that runtime exception rolls back the records already saved in this
            // call.
            System.out.println("\t唯一标识ID[id]:" + map.get("id") +
                    "\t考勤组ID[groupId]:" + map.get("groupId") +
                    "\t排班ID[planId]:" + map.get("planId") +
                    "\t打卡记录ID[recordId]:" + map.get("recordId") +
                    "\t工作日[workDate]:" + this.LongToTime(((Double) map.get("workDate")).longValue()) +
                    "\t用户ID[userId]:" + map.get("userId") +
                    "\t用户名称:" + userMap.get(map.get("userId")) +
                    "\t考勤类型[checkType]:" + checkType.get(map.get("checkType")) +
                    "\t时间结果[timeResult]:" + timeResult.get(map.get("timeResult")) +
                    "\t位置结果[locationResult]:" + locationResult.get(map.get("locationResult")) +
                    "\t计算迟到和早退，基准时间[baseCheckTime]:" + this.LongToTime(((Double) map.get("baseCheckTime")).longValue()) +
                    "\t实际打卡时间[userCheckTime]:" + this.LongToTime(((Double) map.get("userCheckTime")).longValue()) +
                    "\t数据来源[sourceType]:" + sourceType.get(map.get("sourceType")));
            // Every attendance record becomes a new DdMessage. String.valueOf turns a missing id
            // field into the text "null" rather than a null value.
            DdMessage ddMessage = new DdMessage();
            String id = String.valueOf(map.get("id"));
            ddMessage.setId(id);
            String groupId = String.valueOf(map.get("groupId"));
            ddMessage.setGroupid(groupId);
            String planId = String.valueOf(map.get("planId"));
            ddMessage.setPlanid(planId);
            String recordId = String.valueOf(map.get("recordId"));
            ddMessage.setRecordid(recordId);
            String workDate = this.LongToTime(((Double) map.get("workDate")).longValue());
            ddMessage.setWorkdate(workDate);
            String userId = String.valueOf(map.get("userId"));
            ddMessage.setUserid(userId);
            // The name comes from userMap, filled during the department walk; a userId not seen
            // there gives a null name.
            ddMessage.setUsername(userMap.get(map.get("userId")));
            ddMessage.setChecktype(checkType.get(map.get("checkType")));
            ddMessage.setTimeresult((String)timeResult.get(map.get("timeResult")));
            ddMessage.setLocationresult((String)locationResult.get(map.get("locationResult")));
            String baseCheckTime = this.LongToTime(((Double) map.get("baseCheckTime")).longValue());
            ddMessage.setBasechecktime(baseCheckTime);
            String userCheckTime = this.LongToTime(((Double) map.get("userCheckTime")).longValue());
            ddMessage.setUserchecktime(userCheckTime);
            ddMessage.setSourcetype((String)sourceType.get(map.get("sourceType")));
            // The insert date is taken from the inherited getServerDate, not from the attendance
            // data.
            ddMessage.setInsertdate(getServerDate());
            this.getDao().save(ddMessage);
        }
    }
    
    /**
     * 时间转换
     * @param Time 毫秒时间
     */
    public String LongToTime(Long Time){
        // Builds a Date from epoch milliseconds and formats it with SimpleDateFormat's default
        // pattern and locale, so the text depends on the JVM locale. A null argument fails on
        // unboxing in setTime.
        Date date = new Date();  
        date.setTime(Time);  
        String time = new SimpleDateFormat().format(date);
        return time;
    }
    
    /**
     * 集合拆分
     * @param tList 集合
     * @param subNum 每段长度
     */
    public List<List<String>> subList(List<String> tList,Integer subNum){  
        // Cuts tList into consecutive chunks of subNum. With 120 items and subNum 50, insertTimes
        // is 2, giving [0,50), [50,100) and a last chunk [100,120). With exactly 100 items the
        // last chunk [100,100) is empty and the size check drops it. An empty list returns no
        // chunks. subNum 0 divides by zero. The chunks are views from List.subList, so tList must
        // not change size while they are in use.
        List<List<String>> tNewList = new ArrayList<List<String>>();  
        Integer priIndex = 0;  
        Integer lastIndex = 0;  
        Integer totalNum = tList.size();  
        Integer insertTimes = totalNum/subNum;  
        List<String> subNewList = new ArrayList<String>(); 
        for(int i=0;i<=insertTimes;i++){  
            priIndex = subNum*i;  
            lastIndex = priIndex + subNum ;  
            if(i == insertTimes){  
                logger.info("最后一次截取："+priIndex+","+lastIndex);        
                subNewList = tList.subList(priIndex,tList.size());  
            }else{  
                subNewList = tList.subList(priIndex,lastIndex);  
            }  
            if(subNewList.size() > 0 ){  
                tNewList.add(subNewList);  
            }  
        }  
        return tNewList;
    }
    
    /**
     * A null message returns null without any call. Otherwise the content goes to ds.getUserid.
     * Only a returned flag of 0 counts as success: the flag is recorded, usestatus becomes 1 and
     * the row is updated. Any other flag throws EOTException, and a null flag fails on unboxing.
     */
    public DingSend sendMessage(DingSend ds){
		if(ds == null){
			return null;
		}else{
			Double sendflag = dingTalkInterfaceImp.sendMessage(ds.getUserid(),ds.getSendcontent());
			if(sendflag==0){
				ds.setSendflag(sendflag);
				ds.setUsestatus(1L);
				this.getDao().update(ds);
				return ds;
			}else{
				throw new EOTException("参数不全！");
			}
		}
	}
    
    //发送当天创建的未发送消息
    public void sendtoday(){
    	// Selects rows whose sendflag is non-zero and whose credate falls on the server's current
    	// day, compared as yyyy-mm-dd text. Rows with a null sendflag never match the <> test.
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    	String today = sdf.format(this.getServerDate());
        String sql = "select * from DD_SEND_MESSAGE t where t.sendflag <> 0 and to_char(t.credate,'yyyy-mm-dd') = '" 
        		+ today + "'";
        // The first exception, including EOTException from sendMessage, stops the loop. Earlier
        // messages have already been updated, later ones are not sent in this call, and the error
        // is only printed, not rethrown.
        try{
            List<DingSend> sendlist = this.getDao().excuteSelect(sql, null, DingSend.class);
            if(sendlist!=null){
            	for(DingSend ds :sendlist){
                    this.sendMessage(ds);
                }
            }
           
        }catch(Exception e){
        	e.printStackTrace();
        }
    }
    
    
    
    //按发送ID发送未发送消息
    public void sendtouser(Long sendid){
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    	sdf.format(this.getServerDate());
        // sendid is joined straight into the SQL text. A null sendid produces "t.sendid=null",
        // which matches no rows.
        String sql = "select * from DD_SEND_MESSAGE t where t.sendflag <> 0 and t.sendid=" 
        		+ sendid;
        // As in sendtoday, any failure ends the loop at that message and is printed rather than
        // rethrown.
        try{
        	List<DingSend> sendlist = this.getDao().excuteSelect(sql, null, DingSend.class);
        	if(sendlist!=null){
            	for(DingSend ds :sendlist){
                    this.sendMessage(ds);
                }
            }
        }catch(Exception e){
        	e.printStackTrace();
        }
    }
    
    
    
    
}
