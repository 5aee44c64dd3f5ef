// Stand-in for the owner of an indexed result sink (see ResultSink).
package app.holders

class ResultHolder(val sink: ResultSink)
