package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/*
<vd:videoList orderBy="0">
    <vd:videos>
        <vd:video>
 */
@Xml
data class VideoList(
        @Attribute val title: String?,
        @Attribute val orderBy: Int,
        @Element @Path("videos") val videos: List<Video>?
) : KHttpObject
