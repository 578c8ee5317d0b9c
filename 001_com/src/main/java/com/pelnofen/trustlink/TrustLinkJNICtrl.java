/*
 * Java side of a native fingerprint library: every method except the static loader is native and
 * binds into ISJNIDev. TrustLinkImp uses them in a fixed order: loadXSDev to pick the device DLL,
 * initAgent to set product ID and server address, connectServer, and then a user call such as
 * isUserExisted, addUserByPwd, enrollByPwd, fpAuthenDlg, fpAuthenDlg2 or deleteUserByPwd. That
 * caller treats an integer result of 0 as success; string-returning calls hand back data such as
 * the enrolled-finger string or a matched user ID.
 */
package com.pelnofen.trustlink;

/**
 * Declares no Java fields, so an instance carries no state of its own; TrustLinkImp makes a new
 * one per operation and redoes the whole setup sequence on it.
 */
public class TrustLinkJNICtrl
{
	 //加载JNI本地库
	 static
	 {
		 // Runs once, when the class is first initialized; if ISJNIDev cannot be found on the
		 // library path, System.loadLibrary throws UnsatisfiedLinkError and none of the methods
		 // here can be used.
		 System.loadLibrary("ISJNIDev");
	 }

	 //加载XSDevxxx dll 函数
	 public native boolean loadXSDev(String aDevName);  
	 
	/**
     * 说明：初始化验证代理 
     * @param productID	产品编号
     * @param localPort 本地监听端口
     * @param ip        服务端ip地址，多个ip用;分隔
     * @param port      服务端端口
     */
	 public native void initAgent(String productID, int localPort, String ip, int port, boolean autoswitch);
    
    /**
     * 说明：连接当前验证服务  
     * @return 返回代码
     */
	 public native int connectServer();
    
    /**
     * 说明：查询用户是否存在 
     * @param user_id aUserID
     * @return 查询用户返回代码
     */
	 public native int isUserExisted(String user_id);
    
    /**
     * 说明：添加新用户
     * @param user_id ano_id aUserID
     * @return 添加用户返回代码
     */
	 public native int addUserByPwd(String user_id, String aAdmin, String aAdminPwd);
	
	/**
	 * 说明：删除用户
	 * @param user_id ano_id aUserID
	 * @return 删除用户返回代码
	 */
	 public native int deleteUserByPwd(String user_id, String aAdmin, String aAdminPwd);
	
	/**
	 * 说明：获取用户各指位注册情况
	 * @param user_id		用户ID
	 * @param aEnrolledFingers	各指位注册状态 遍历this[0] ~ this[10]，注册状态如下：
	 *		 unknown = 0     无权限	
	 *		 enrollable = 1  可注册  
	 *			1.TEMPLATE_NOTEXIST 
	 *			2.ENROLL_UPDATE  可以更新模板
	 *		 validated = 2   	可验证  
     *			1.TEMPLATE_SUCC   TEMPLATE_UNPWD 
     *			2.VDT_ADDPERM_ERR
	 * @param aLen			查询数量
	 * @return 查询返回代码
	 */
	 public native int getEnrolledFingers(String user_id, String aEnrolledFingers, Integer aLen);
	
	/**
     * 说明：获取用户各指位注册情况
     * @param aUserID 用户ID
     * @return 宿主环境返回值
     */
     
    public native String getEnrolledFingers2(String aUserID);
    
	/**
	 * 说明：获取指纹录入模板串
	 * @param aUserID
	 * @param aFingerDes
	 * @param aTemplate
	 * @param aLen
	 * @param  aFreeze
	 * @return 指纹录入模板串
	 */
	 public native String getFPEnrollTempString(String aUserID, String aFingerDes, String aTemplate, Integer aLen, Integer aFreeze);
    
    /**
     * 说明：获取指纹录入模板串
     * @param aUserID
     * @param aFingerDes
     * @param aTemplate
     * @param aLen
     * @param aFreeze
     * @return 指纹录入模板串
     */
     
    public native String getFPEnrollTempString2(String aUserID, String aFingerDes, String aTemplate, Integer aLen, Integer aFreeze);
    
    /**
     * 说明：获取指纹录入模板串
     * @param aUserID
     * @param aFingerDes
     * @param aTemplate
     * @param aLen
     * @param aFreeze
     * @return 指纹录入模板串
     */
     
    public native String getFPEnrollTempString3(String aUserID, String aFingerDes, String aTemplate, Integer aLen, Integer aFreeze);
	
	 /**
	  * 说明：录入用户模板到当前服务
	  * @param  aUserID	用户ID
	  * @param  aFingerDes 录入的手指位置模板（detail查看全局变量）
	  * @param
	  * 
	     {
			1.2.1 左手拇指：“31”  “L_Hand_Thumb” 得到this[4]
			1.2.2 左手食指：“32”  “L_Hand_Fref”  得到this[3]
		  	1.2.3 左手中指：“33”  “L_Hand_Mid ”  得到this[2]
			1.2.4 左手无名指：“34”  “L_Hand_Ring”  得到this[1]
			1.2.5 左手小指：“35”  “L_Hand_Little” 得到this [0]
			1.2.6 右手拇指：“36”  “R_Hand_Thumb” 得到this [5]
			1.2.7 右手食指：“37”  “R_Hand_Fref”   得到this[6]
			1.2.8 右手中指：“38”  “R_Hand_Mid ”   得到this[7]
			1.2.9 右手无名指：“39” “R_Hand_Ring”   得到this[8]
			1.2.10 右手小指：“3A” “R_Hand_Little”  得到this[9]
			1.2.11 左手拇指和右手拇指    “3B” LRThumb 得到this[10]
	     }
	  * @param

	    {
			1.2.12 注册指位模板：“Template”
		}
	  * @param
		{  
			1.2.13 注册指位模板类型：“Type”
			
				Type = “0x00”：模板为ANO明文存储
				Type = “0x01”：模板为ANO密文存储
				Type = “0x02”：模板为USER公钥加密存储	
		}
	
	  * @param aFreeze			模板冻结
	
	    {
			1.2.14 模板冻结标记：“Freeze” 
				Freeze = “0x00”  表明模板非冻结，可用，验证接口可查找到
				Freeze = “0x01”  表明指位模板冻结，禁用，验证接口查找不到
		}
	
	    * @param aAdmin			本次操作的管理员账号
	    * @param aAdminPwd		本次操作的管理员账号密码
	    * @return 录入返回代码
	    */
	 public native int  enrollByPwd( String aUserID, String aFingerDes, String aTemplate, Integer aType, Integer aFreeze, String aAdmin, String aAdminPwd);
    
    	/**
	 * 说明：1:1 指纹验证
	 * @param  aUserID			用户ID
	 * @param  aEnrolledFingers	可用的指位模板
	 * @param  aAuthenMode		界面风格
	 * @param  aRtnUserID		返回的用户ID
	 * @param  aUserLen		返回的用户ID长度
	 * @return 验证返回代码
	 */
	 public native int fpAuthenDlg( String aUserID, String aEnrolledFingers, Integer aAuthenMode, String aRtnUserID, Integer aUserLen );
    
    	/**
	 * 说明：指纹验证
	 * @param  aUserID			用户ID
	 * @param  aEnrolledFingers	可用的指位模板
	 * @param  aAuthenMode		验证模式
	 * @return 验证结果字符串
	 */
     	public native String fpAuthenDlg2( String aUserID, String aEnrolledFingers, Integer aAuthenMode );

	/**
	 * Takes no input and returns a String; like the other natives it can only be called once the
	 * static block has loaded ISJNIDev.
	 */
	public native String getFPVerifyTempString2();
    
	 /**
	  * Returns nothing; TrustLinkImp writes its own progress to System.out rather than through
	  * this method.
	  */
	 public native void logMessage(String msg); 
}
