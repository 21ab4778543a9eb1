/*
 * Plain mutable pair of id and imgpath strings, without Room annotations.
 */
package com.alrofen.entity

data class HiUploadPhotoEntity(
                       var id:String,var imgpath:String)
