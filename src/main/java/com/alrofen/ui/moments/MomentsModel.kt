/*
 * Exposes moments operations as flows that each emit one repository result, and builds danmaku
 * parsers from an optional input stream.
 */
package com.alrofen.ui.moments

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.entity.MomentsEntity
import com.alrofen.entity.MomentsListEntity
import com.alrofen.network.request.CommentMomentsRequest
import com.alrofen.network.request.HIMomentsCommentsRequest
import com.alrofen.network.request.HiMomentsListRequest
import com.alrofen.network.request.HiMometsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import master.flame.danmaku.danmaku.loader.IllegalDataException
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import java.io.InputStream

class MomentsModel(private val repository:MomentsRepository) : ViewModel() {

  fun addMoments(content: String, img:ArrayList<String>): Flow<BaseResultData<MomentsListEntity>> = flow {
    // The request body is built here from the content and image list. The repository call runs
    // only when the flow is collected, once per collection.
    emit(repository.addMoments(HiMometsRequest(content,img)))
  }

  fun queryMoments(momentsListRequest: HiMomentsListRequest): Flow<BaseResultData<MomentsEntity>> = flow {
    emit(repository.queryMoments(momentsListRequest))
  }
  fun commentMoments(commentMomentsRequest: CommentMomentsRequest): Flow<BaseResultData<MomentsListEntity>> = flow {
    emit(repository.commentMoments(commentMomentsRequest))
  }

  fun queryMomentsComments(url: String, momentId: String): Flow<BaseResultData<HIMomentsCommentsRequest>> = flow {
    emit(repository.queryMomentsComments(url,momentId))
  }

  fun createParser(stream: InputStream?): BaseDanmakuParser {
    // A null stream yields a parser whose parse returns an empty Danmakus, so callers get a usable
    // parser without a loader.
    if (stream == null) {
      return object : BaseDanmakuParser() {
        override fun parse(): Danmakus {
          return Danmakus()
        }
      }
    }

    val loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI)

    try {
      loader.load(stream)
    } catch (e: IllegalDataException) {
      // A malformed stream is only logged. Execution continues, and the parser is fed whatever
      // data source the loader holds.
      e.printStackTrace()
    }

    val parser: BaseDanmakuParser = BiliDanmukuParser()
    val dataSource = loader.dataSource
    parser.load(dataSource)
    return parser
  }

  private fun oddOrEven2(a: Int): Int? {
    // Tests the lowest bit: 7 gives 1, 4 gives 0, and -3 gives 1 because negative odd numbers also
    // have that bit set.
    return if (a and 1 == 1) 1 else 0
  }
}
