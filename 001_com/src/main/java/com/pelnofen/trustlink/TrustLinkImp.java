/*
 * Runs the fingerprint user operations of ITrustLink through TrustLinkJNICtrl. Each public method
 * repeats the same setup on a new controller: load the XSDev device library named by the DEFDEV
 * setting, read host, port and product ID through PropLib under the locale picked by languageIdx,
 * call initAgent, then connectServer; only a zero connect code lets it go on to its own native
 * call. Results are integer codes, 0 for success and -2 when the device library fails to load;
 * other codes come straight from the native calls. Nothing is kept between calls.
 */
package com.pelnofen.trustlink;

import java.util.Locale;

public class TrustLinkImp implements ITrustLink
{
	/**
	 * languageIdx indexes this array, so it must stay 0 or 1; any other value throws
	 * ArrayIndexOutOfBoundsException in every method before the library load.
	 */
	static Locale[] supportedLocales = {Locale.ENGLISH,Locale.CHINA};	//supportedLocales
	/**
	 * Static and public, so a change affects every instance and every later call; the default 1
	 * selects Locale.CHINA for all PropLib lookups.
	 */
	public static int languageIdx = 1;
	
	/**
	 * 删除用户
	 * @param aUserID
	 * @return 指纹删除用户返回代码
	 */
	public int deleteUser(String aUserID)
	{
		 int iRtn = -1;
		 
		 TrustLinkJNICtrl TLGController = new TrustLinkJNICtrl();
		 
		 //加载XSDevxxxx.dll
		 String dllName = "XSDev"+PropLib.getProValue(supportedLocales[languageIdx],"DEFDEV")+".dll";
		 // The name is built from DEFDEV, e.g. a DEFDEV of 1000 gives XSDev1000.dll; a false
		 // result skips every server call and ends with -2.
		 boolean bLoadDllRtn = TLGController.loadXSDev(dllName);
		 if(bLoadDllRtn)
		 {
			 System.out.println("loadXSDev OK......"+dllName);
			 
			 //获取实时验证服务所在地址
			 String strHostName = PropLib.getProValue(supportedLocales[languageIdx],"HOSTNAME");
			 // Integer.valueOf throws NumberFormatException if PORT is missing or not numeric, and
			 // nothing in this method catches it.
			 int iPort = Integer.valueOf(PropLib.getProValue(supportedLocales[languageIdx],"PORT"));
			 String strProductID = PropLib.getProValue(supportedLocales[languageIdx],"PRODUCTID");
			 System.out.println("strHostName......"+strHostName);
			 System.out.println("strProductID......"+strProductID);
					 
			 //获取管理员账号，密码
			 String sAdmin = PropLib.getProValue(supportedLocales[languageIdx],"ADMIN");
			 String sAdminPwd = PropLib.getProValue(supportedLocales[languageIdx],"ADMINPWD");
			 	 
			 //调用native方法：initAgent
			 System.out.println("initAgent doing......");
			 // Local port 0 and autoswitch false are fixed; initAgent returns nothing, so
			 // connectServer's code is the first result this method checks.
			 TLGController.initAgent(strProductID, 0, strHostName, iPort, false);
			 System.out.println("initAgent done......");
					
			 //调用native方法：connectServer
			 iRtn =  TLGController.connectServer();
			 // A nonzero connect code is returned as the method's result; on zero, the delete code
			 // replaces it.
			 if(iRtn == 0)
			 {
				 System.out.println("Run connectServer OK....("+iRtn+")");
				 iRtn =  TLGController.deleteUserByPwd(aUserID, sAdmin,sAdminPwd);
				 if(iRtn == 0)
				 {
					 System.out.println("Run deleteUserByPwd OK....("+iRtn+")");
				 }
				 else
				 {
					 System.out.println("Run deleteUserByPwd fail....("+iRtn+")");
				 }
			 }
			 else
			 {
				 System.out.println("Run connectServer fail....("+iRtn+")");
			 }
		 }
		 else
		 {
			 // Only this branch sets -2; no agent or server call has happened yet.
			 iRtn = -2;
			 System.out.println("loadXSDev fail!......"+dllName);
		 }
		 
		 return iRtn;
	}
	/**
	 * 用户指纹验证
	 * @param aUserID
	 * @return 指纹1:1验证返回代码
	 */
	public int fpUserVerify(String aUserID)
	{
		 int iRtn = -1;
		 
		 TrustLinkJNICtrl TLGController = new TrustLinkJNICtrl();
		 
		 //加载XSDevxxxx.dll
		 String dllName = "XSDev"+PropLib.getProValue(supportedLocales[languageIdx],"DEFDEV")+".dll";
		 boolean bLoadDllRtn = TLGController.loadXSDev(dllName);
		 if(bLoadDllRtn)
		 {
			 System.out.println("loadXSDev OK......"+dllName);
			 
			 //获取实时验证服务所在地址
			 String strHostName = PropLib.getProValue(supportedLocales[languageIdx],"HOSTNAME");
			 int iPort = Integer.valueOf(PropLib.getProValue(supportedLocales[languageIdx],"PORT"));
			 String strProductID = PropLib.getProValue(supportedLocales[languageIdx],"PRODUCTID");
			 System.out.println("strHostName......"+strHostName);
			 System.out.println("strProductID......"+strProductID);
					 	 
			 //调用native方法：initAgent
			 System.out.println("initAgent doing......");
			 TLGController.initAgent(strProductID, 0, strHostName, iPort, false);
			 System.out.println("initAgent done......");
					
			 //调用native方法：connectServer
			 iRtn =  TLGController.connectServer();
			 if(iRtn == 0)
			 {
				 System.out.println("Run connectServer OK....("+iRtn+")");
				 
				 //调用native方法：getEnrolledFingers
				 String aEnrolledFingers = null;
				 Integer aLen = 21;
				 // A nonzero code here skips the dialog and becomes the result without any log
				 // line.
				 iRtn =  TLGController.getEnrolledFingers(aUserID,aEnrolledFingers,aLen);
				 if(iRtn == 0)
				 {			 
					 //调用native方法：fpAuthenDlg
					 Integer aAuthenMode = 0;
					 String aRtnUserID = "";
					 Integer aUserLen = 1024;
					 // The dialog's code is the result either way; the empty aRtnUserID and length
					 // 1024 are passed in, and nothing returned through them is read afterwards.
					 iRtn =  TLGController.fpAuthenDlg(aUserID,aEnrolledFingers,aAuthenMode,aRtnUserID,aUserLen);
					 if(iRtn == 0)
					 {
						 System.out.println("fpAuthenDlg OK......("+iRtn+")" );
						 System.out.println("aLen:"+aLen);
					 }
					 else
					 {
						 System.out.println("enrollByPwd Fail!......Result("+iRtn+")");
					 }
				 }
			 }
			 else
			 {
				 System.out.println("Run connectServer fail....("+iRtn+")");
			 }
		 }
		 else
		 {
			 iRtn = -2;
			 System.out.println("loadXSDev fail!......"+dllName);
		 }
		 
		 return iRtn;
	}
	/**
	 * 用户指纹辨别
	 * @return 1:N辨别结果
	 */
	public IdentifyInfo fpUserIdentify()
	{
		// Every path below sets both fields, so the -1 and null defaults never reach the caller.
		IdentifyInfo UserIdentifyRtn = new IdentifyInfo();
		
		 TrustLinkJNICtrl TLGController = new TrustLinkJNICtrl();
		 
		 //加载XSDevxxxx.dll
		 String dllName = "XSDev"+PropLib.getProValue(supportedLocales[languageIdx],"DEFDEV")+".dll";
		 boolean bLoadDllRtn = TLGController.loadXSDev(dllName);
		 if(bLoadDllRtn)
		 {
			 System.out.println("loadXSDev OK......"+dllName);
			 
			 //获取实时验证服务所在地址
			 String strHostName = PropLib.getProValue(supportedLocales[languageIdx],"HOSTNAME");
			 int iPort = Integer.valueOf(PropLib.getProValue(supportedLocales[languageIdx],"PORT"));
			 String strProductID = PropLib.getProValue(supportedLocales[languageIdx],"PRODUCTID");
			 System.out.println("strHostName......"+strHostName);
			 System.out.println("strProductID......"+strProductID);
					 	 
			 //调用native方法：initAgent
			 System.out.println("initAgent doing......");
			 TLGController.initAgent(strProductID, 0, strHostName, iPort, false);
			 System.out.println("initAgent done......");
					
			 //调用native方法：connectServer
			 int iRtn =  TLGController.connectServer();
			 if(iRtn == 0)
			 {
				 System.out.println("Run connectServer OK....("+iRtn+")");
				 
				 // Empty user ID and finger list with mode 0 request the identify dialog; a
				 // non-empty string is taken as the matched user ID. A null return would throw
				 // NullPointerException at the equals check.
				 String sAuthenRtn = TLGController.fpAuthenDlg2("","", 0);
				 if(sAuthenRtn.equals("")){
					System.out.println("fpUserIdentify Fail......(33)");
					// No match: e.g. the dialog returns "", giving identifyRtn 33 and identifyUser
					// "".
					UserIdentifyRtn.identifyRtn = 33;
					UserIdentifyRtn.identifyUser = sAuthenRtn;
				 }else{
					System.out.println("fpUserIdentify OK......("+ sAuthenRtn +")");
					UserIdentifyRtn.identifyRtn = 0;
					UserIdentifyRtn.identifyUser = sAuthenRtn;
				 }
			 }
			 else
			 {
				 System.out.println("Run connectServer fail....("+iRtn+")");
				 // Connect failure codes are passed through in identifyRtn, matching the codes the
				 // int-returning methods give.
				 UserIdentifyRtn.identifyRtn = iRtn;
				 UserIdentifyRtn.identifyUser = "";
			 }
		 }
		 else
		 {
			 System.out.println("loadXSDev fail......");
			 UserIdentifyRtn.identifyRtn = -2;
			 UserIdentifyRtn.identifyUser = "";
		 }
		 
		 return UserIdentifyRtn;
	}
	/**
	 * 用户指纹录入
	 * @param aUserID
	 * @return 指纹录入返回代码
	 */
	public int fpUserEnroll(String aUserID)
	{
		 int iRtn = -1;
		 
		 TrustLinkJNICtrl TLGController = new TrustLinkJNICtrl();
		 
		 //加载XSDevxxxx.dll
		 String dllName = "XSDev"+PropLib.getProValue(supportedLocales[languageIdx],"DEFDEV")+".dll";
		 boolean bLoadDllRtn = TLGController.loadXSDev(dllName);
		 if(bLoadDllRtn)
		 {
			 System.out.println("loadXSDev OK......"+dllName);
			 
			 //获取实时验证服务所在地址
			 String strHostName = PropLib.getProValue(supportedLocales[languageIdx],"HOSTNAME");
			 int iPort = Integer.valueOf(PropLib.getProValue(supportedLocales[languageIdx],"PORT"));
			 String strProductID = PropLib.getProValue(supportedLocales[languageIdx],"PRODUCTID");
			 System.out.println("strHostName......"+strHostName);
			 System.out.println("strProductID......"+strProductID);
					 
			 //获取管理员账号，密码
			 String sAdmin = PropLib.getProValue(supportedLocales[languageIdx],"ADMIN");
			 String sAdminPwd = PropLib.getProValue(supportedLocales[languageIdx],"ADMINPWD");
			 	 
			 //调用native方法：initAgent
			 System.out.println("initAgent doing......");
			 TLGController.initAgent(strProductID, 0, strHostName, iPort, false);
			 System.out.println("initAgent done......");
					
			 //调用native方法：connectServer
			 iRtn =  TLGController.connectServer();
			 if(iRtn == 0)
			 {
				 System.out.println("Run connectServer OK....("+iRtn+")");
				 
				 //调用native方法：isUserExisted
				 iRtn =  TLGController.isUserExisted(aUserID);
				 // This code is printed as OK whatever it is; 62 leads to adding the user, and any
				 // other value stays in iRtn to choose the branch below.
				 System.out.println("Run isUserExisted OK....("+iRtn+")");
				 //62：用户不存在，先添加用户
				 if( iRtn == 62)
				 {			 
					 //调用native方法：addUserByPwd
				     iRtn =  TLGController.addUserByPwd(aUserID, sAdmin,sAdminPwd);
				     // A failed add returns its code at once; success leaves iRtn at 0 for the
				     // branch below.
				     if(iRtn == 0)
				     {
				    	 System.out.println("Run addUserByPwd OK....("+iRtn+")");
				     }
				     else
				     {
				    	 System.out.println("Run addUserByPwd fail....("+iRtn+")");
				    	 return iRtn;
				     }
				 }
				 
				 String aEnrolledFingers = null;
				 
				 // getEnrolledFingers2 sets no code, so iRtn, also shown by the print, still holds
				 // the isUserExisted or addUserByPwd result.
				 aEnrolledFingers = TLGController.getEnrolledFingers2(aUserID);
				 System.out.println("Run getEnrolledFingers OK....("+iRtn+")"+" Enrolled Fingers:"+"["+aEnrolledFingers+"]");
				 // Trace: user exists (0) or was just added (62 then 0), so enroll with the
				 // fetched finger string; isUserExisted gave 14, so enroll with an empty finger
				 // string; any other code skips enrollment and is returned.
				 if(iRtn == 0)
				 {	
					 iRtn = TLGController.enrollByPwd(aUserID, aEnrolledFingers, "", 0, 0,sAdmin,sAdminPwd);		 
					 if(iRtn == 0)
					 {
						 System.out.println("Run enrollByPwd OK....("+iRtn+")");
					 }
					 else
					 {
						 System.out.println("Run enrollByPwd fail....("+iRtn+")");
				    	 return iRtn;
					 }
				 }
				 else if(iRtn == 14)
				 {
					 iRtn =  TLGController.enrollByPwd(aUserID, "", "", 0, 0,sAdmin,sAdminPwd);
					 if(iRtn == 0)
					 {
						 System.out.println("Run enrollByPwd OK....("+iRtn+")");
					 }
					 else
					 {
						 System.out.println("Run enrollByPwd fail....("+iRtn+")");
				    	 return iRtn;
					 }
				 }	
			 }
			 else
			 {
				 System.out.println("Run connectServer fail....("+iRtn+")");
			 }
		 }
		 else
		 {
			 iRtn = -2;
			 System.out.println("loadXSDev fail!......"+dllName);
		 }
		 
		 // Reached with 0 after enrollment, with an existence code neither branch handles, with a
		 // connect failure code, or with -2.
		 return iRtn;	
	}
	
}
