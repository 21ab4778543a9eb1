/*
 * Integer upload-type codes; the values are distinct but not contiguous (1, 2, 4, 11 to 14).
 */
package com.alrofen.config;

public interface PhotoUploadType {
     int PUBLIC = 1;//公开
     int PRIVATE = 2;//私密

     int AVATAR = 4;//头像
     int FEEDBACK = 11;
     int RES_UPLOAD_PHOTOS = 12;
     int PHOTO = 13;
     int VERIFY_BANK = 14;
}
