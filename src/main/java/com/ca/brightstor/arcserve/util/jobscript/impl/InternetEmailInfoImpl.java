package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.EmailType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.InternetEmailInfo;

public final class InternetEmailInfoImpl
  extends EmailInfoImpl
  implements InternetEmailInfo
{
  public static final String JSID = "InternetEmailInfo";


// --------------------------------------------------
  InternetEmailInfoImpl(JSObjectContainer container)
  {
    super(container);
    // The type is fixed to INTERNET at construction, so every instance reports that type without a
    // setter call.
    super.setEmailType(EmailType.INTERNET);
  }


// --------------------------------------------------


  /**
   *
   * @return "UserName@HostName"
   */
  public String getAddress()
  {
    if(getUserName()!=null && getHostName()!=null)
    {
      return getUserName()+"@"+getHostName();
    }
    return null;
  }


  public void setAddress(String address)
  {
    divideAddress(address);
  }


// --------------------------------------------------


  /**
   * Splits the address at the first "@": the part before it is the UserName,
   * the rest is the HostName. A null or blank address clears both.
   *
   * @param address  such as "user@mail.example"
   * @throws IllegalArgumentException if the input parameters are invalid.
   */
  private void divideAddress(String address)
          throws IllegalArgumentException
  {
    if(address==null || address.trim().length()==0)
    {
      setUserName(null);
      setHostName(null);
      return;
    }

    int pos = address.indexOf('@');
    if(pos<0)
    {
      throw new IllegalArgumentException();
    }

    String user = address.substring(0, pos);
    String host = address.substring(pos+1);

    if(user==null || user.trim().length()==0)
    {
      throw new IllegalArgumentException();
    }

    if(host==null || host.trim().length()==0)
    {
      throw new IllegalArgumentException();
    }
    // Only one "@" is allowed. "a@b@c" splits into "a" and "b@c" and is rejected here.
    if(host.indexOf("@")>=0)
    {
      throw new IllegalArgumentException();
    }

    // Every check throws before either setter runs, so a rejected address leaves the previous
    // UserName and HostName unchanged.
    setUserName(user);
    setHostName(host);
  }


}
